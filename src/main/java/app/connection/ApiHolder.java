package app.connection;

/**
 * Key of an API in GoogleApiManager.
 */
public final class ApiHolder<O extends com.google.android.gms.common.api.a_2.c_2> {
}
