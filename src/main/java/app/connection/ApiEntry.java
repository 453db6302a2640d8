package app.connection;

import common.ConnectionStatus;

/**
 * An API's client in GoogleApiManager and the last failure reported for it.
 */
public final class ApiEntry<O extends com.google.android.gms.common.api.a_2.c_2> {
    /**
     * Null until a failure is reported; each report replaces the one before, so only the latest
     * status is kept.
     */
    public final GoogleApiManager manager;
    public final com.google.android.gms.common.api.a_2.e_2 client;
    public ConnectionStatus failure;

    public ApiEntry(GoogleApiManager manager, com.google.android.gms.common.api.a_2.e_2 client) {
        this.manager = manager;
        this.client = client;
    }

    /**
     * The cause is not stored; only the status stays on the entry.
     */
    public void reportFailure(ConnectionStatus status, Exception cause) {
        failure = status;
    }
}
