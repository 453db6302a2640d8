/*
 * Under the client's lock, works out the scopes the connection needs and hands them, with the
 * client's account accessor, to each client in the list.
 */
package app.connection;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import internal.ClientSettings;
import internal.OptionalApiSettings;

public final class ScopeUpdateTask extends GuardedTask {
    public final ClientImpl manager3;
    public final ArrayList<com.google.android.gms.common.api.a_2.e_2> clientList; // list of clients

    public ScopeUpdateTask(ClientImpl manager3, ArrayList clientList) {
        super(manager3);
        this.manager3 = manager3;
        this.clientList = clientList;
    }

    @Override
    public final void performTask() {
        ClientImpl clientImpl = this.manager3;
        ManagerState currentState = clientImpl.connectionManager.state;
        ConnectionManager resolutionManager = clientImpl.connectionManager;
        ClientSettings clientSettings = clientImpl.clientSettings;
        //create a HashSet from the client settings
        Set<Scope> scopes = clientSettings == null ? Collections.<Scope>emptySet() : new HashSet<Scope>(clientSettings.scopes);
        if (clientSettings != null) {
            Map<com.google.android.gms.common.api.a_2<?>, OptionalApiSettings> optionalSettings = clientSettings.optionalApiSettings;
            for (com.google.android.gms.common.api.a_2<?> clientApi : optionalSettings.keySet()) {
                // Optional APIs whose key is not already in the manager's clients map add their
                // scopes: with settings scopes {A} and such an API asking for {B}, the result is
                // {A, B}.
                if (!resolutionManager.clients.containsKey(clientApi.b)) {
                    scopes.addAll(optionalSettings.get(clientApi).scopes);
                }
            }
        }

        // Stored on the shared state first, then read back from it for each client.
        currentState.requiredScopes = scopes;
        int index = 0;
        int size = this.clientList.size();
        while (index < size) {
            ArrayList<com.google.android.gms.common.api.a_2.e_2> arrayList = this.clientList;
            arrayList.get(index).u(clientImpl.accountAccessor, clientImpl.connectionManager.state.requiredScopes);
            ++index;
        }
    }
}
