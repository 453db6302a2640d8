/*
 * Receives one API client's service binding result and applies it to the connecting client under
 * that client's lock, holding the client only weakly.
 */
package app.connection;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

import common.ConnectionStatus;
import internal.BaseClient;
import internal.Checks;

public final class ServiceBindingReporter implements BaseClient.ConnectionReportCallbacks {
    public final WeakReference<ClientImpl> managerRef;
    public final com.google.android.gms.common.api.a_2<?> api;
    /**
     * Also read by AvailabilityCheckTask, where a true value moves the client to the fallback
     * list, and passed on with any failure.
     */
    public final boolean requireNotify;

    public ServiceBindingReporter(ClientImpl apiManager, com.google.android.gms.common.api.a_2<?> api, boolean requireNotify) {
        this.managerRef = new WeakReference<>(apiManager);
        this.api = api;
        this.requireNotify = requireNotify;
    }

    @Override
    public final void onReportServiceBinding(ConnectionStatus status) {
        ClientImpl client = this.managerRef.get();
        if (client == null) {
            return;
        }
        Looper myLooper = Looper.myLooper();
        Looper looper = client.connectionManager.state.looper;
        boolean onHandlerThread = false;
        if (myLooper == looper) {
            onHandlerThread = true;
        }
        // Reports must come on the looper stored in the connection manager's state.
        Checks.checkState("onReportServiceBinding must be called on the GoogleApiClient handler thread", onHandlerThread);
        Lock lock = client.lock;
        lock.lock();
        try {
            // Results that arrive when checkState(0) fails are ignored; the finally still unlocks.
            if (!client.checkState(0)) {
                return;
            }
            if (!status.isSuccess()) {
                client.reportFailure(status, this.api, this.requireNotify);
            }
            // Runs after a success or a failure alike.
            if (client.isSignInPending()) {
                client.finishConnect();
            }
        } finally {
            lock.unlock();
        }
    }
}
