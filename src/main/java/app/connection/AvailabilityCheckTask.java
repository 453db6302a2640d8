/*
 * Runs under the client's lock as a GuardedTask, checks the availability of each client in the
 * map, and either posts a ConnectionFailedTask with the deciding result or starts the connection.
 * On success it connects the sign-in client when sign-in is used. It then asks each client to
 * connect, reporting through its ServiceBindingReporter. The exception is a client that passes i()
 * but fails the check, which gets a CancelledCallbackTask instead.
 */
package app.connection;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import common.ConnectionStatus;
import internal.AvailabilityChecker;
import internal.BaseClient;
import signin.SignInConnector;

// Check the availability of connections
public final class AvailabilityCheckTask extends GuardedTask {

    public final ClientImpl manager2;
    public final Map<com.google.android.gms.common.api.a_2.e_2, ServiceBindingReporter> clientMap;

    public AvailabilityCheckTask(ClientImpl manager2, HashMap clientMap) {
        super(manager2);
        this.manager2 = manager2;
        this.clientMap = clientMap;
    }

    @Override
    public final void performTask() {
        ClientImpl manager2 = this.manager2;
        AvailabilityChecker apiAvail = new AvailabilityChecker(manager2.apiAvailability);
        ArrayList<com.google.android.gms.common.api.a_2.e_2> selectedClients = new ArrayList<>();
        ArrayList<com.google.android.gms.common.api.a_2.e_2> otherClients = new ArrayList<>();
        Map<com.google.android.gms.common.api.a_2.e_2, ServiceBindingReporter> clientMap = this.clientMap;
        for (com.google.android.gms.common.api.a_2.e_2 clientKey : clientMap.keySet()) {
            // Clients where i() holds and whose reporter does not require notification are checked
            // strictly; every other client goes to the fallback list.
            if (clientKey.i() && !clientMap.get(clientKey).requireNotify) {
                selectedClients.add(clientKey);
                continue;
            }
            otherClients.add(clientKey);
        }
        Context currentContext = manager2.context;
        // Stays -1 when no client is checked, as with an empty map, so that case is posted as a
        // failure with code -1.
        int availabilityResult = -1;
        int index = 0;
        // With no strictly checked clients, one available client is enough: results 2, 0, 5 stop
        // at the second check with 0. Otherwise all must pass: results 0, 3, 0 stop at the second
        // check and fail with 3.
        if (selectedClients.isEmpty()) {
            int size = otherClients.size();
            // stops at the first client that reports 0
            do {
                if (index >= size) {
                    break;
                }
                availabilityResult = apiAvail.checkAvailability(currentContext, otherClients.get(index));
                index++;
            } while (availabilityResult != 0);
        } else {
            int size = selectedClients.size();
            // stops at the first client that reports a non-zero result
            while (index < size) {
                availabilityResult = apiAvail.checkAvailability(currentContext, selectedClients.get(index));
                index++;
                if (availabilityResult != 0) {
                    break;
                }
            }
        }
        ConnectionManager connectionManager = manager2.connectionManager;
        if (availabilityResult != 0) {
            ConnectionStatus status = new ConnectionStatus(availabilityResult, null);
            connectionManager.post(new ConnectionFailedTask(this, manager2, status));
            return;
        }
        if (manager2.useSignIn) {
            SignInConnector signInClient = manager2.signInClient;
            if (signInClient != null) {
                signInClient.connect();
            }
        }
        // Reached only when the deciding result was 0; i() clients are checked again here, and a
        // failing one is cancelled instead of connected.
        for (com.google.android.gms.common.api.a_2.e_2 clientKey : clientMap.keySet()) {
            BaseClient.ConnectionReportCallbacks callbacks = clientMap.get(clientKey);
            if (clientKey.i() && apiAvail.checkAvailability(currentContext, clientKey) != 0) {
                connectionManager.post(new CancelledCallbackTask(manager2, callbacks));
                continue;
            }
            clientKey.g(callbacks);
        }
    }
}
