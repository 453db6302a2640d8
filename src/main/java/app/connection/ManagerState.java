package app.connection;

import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Map;
import java.util.Set;

/**
 * What the manager's states share: the clients by key, the calls sent, the looper and the scopes.
 */
public final class ManagerState {
    public final TransactionQueue requestQueue = new TransactionQueue();
    /**
     * The same map object that ConnectionManager uses as its clients; it is not copied.
     */
    public final Map<Object, com.google.android.gms.common.api.a_2.e_2> clientMap;
    public final Looper looper;
    /**
     * Null until it is set.
     */
    public Set<Scope> requiredScopes;

    public ManagerState(Looper looper, Map<Object, com.google.android.gms.common.api.a_2.e_2> clientMap) {
        this.looper = looper;
        this.clientMap = clientMap;
    }
}
