/*
 * Generic ApiWrapperBase subtype parameterised by one API's option type O.
 */
package app.connection;

public final class ApiWrapper<O extends com.google.android.gms.common.api.a_2.c_2> extends ApiWrapperBase {

    public ApiWrapper(com.google.android.gms.common.api.b_2<O> api) {
        super();
    }

}
