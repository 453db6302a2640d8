/*
 * Applies a service binding result to the ApiEntry behind a SignInCallbacks, on the handler that
 * SignInCallbacks posts to.
 */
package app.connection;

import android.util.Log;

import common.ConnectionStatus;
import internal.AccountAccessor;

public final class ServiceConnectTask implements Runnable {
    public final SignInCallbacks holder;
    public final ConnectionStatus result;

    public ServiceConnectTask(SignInCallbacks signInCallbacks, ConnectionStatus connectionStatus) {
        this.holder = signInCallbacks;
        this.result = connectionStatus;
    }

    @Override
    public final void run() {
        SignInCallbacks callbacks = this.holder;
        ApiEntry<?> consume = callbacks.apiManager.apiEntries.get(callbacks.apiHolder);
        // The entry can be gone by the time this runs; then the result is dropped.
        if (consume == null) {
            return;
        }
        ConnectionStatus networkResult = this.result;
        if (networkResult.isSuccess()) {
            callbacks.signInRequested = true;
            com.google.android.gms.common.api.a_2.e_2 client = callbacks.client;
            // Clients where t() holds wait for an account accessor and use the stored scopes;
            // until an accessor is set, nothing is passed.
            if (client.t()) {
                AccountAccessor accessor;
                if (callbacks.signInRequested && (accessor = callbacks.accountAccessor) != null) {
                    client.u(accessor, callbacks.scopes);
                    return;
                }
                return;
            }
            try {
                // Other clients get no accessor and their own scopes from d(). A SecurityException
                // ends the client with a message and reports status 10.
                client.u(null, client.d());
                return;
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                client.f("Failed to get service from broker.");
                consume.reportFailure(new ConnectionStatus(10), null);
                return;
            }
        }
        consume.reportFailure(networkResult, null);
    }
}
