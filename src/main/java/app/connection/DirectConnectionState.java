/*
 * Connection state that runs requests straight away: enqueue tracks each request in the manager's
 * queue, then executes it against the client registered for its API. connect just signals a state
 * change and reports success; a suspension signals a state change and then informs the manager's
 * callbacks.
 */
package app.connection;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import common.ConnectionStatus;
import internal.Checks;
import result.ApiResult;

public final class DirectConnectionState implements ConnectionStateListener {
    public final ConnectionManager manager;

    public DirectConnectionState(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final boolean connect() {
        ConnectionManager manager = this.manager;
        manager.notifyStateChanged();
        return true;
    }

    @Override
    public final void onStateChanged() {
    }

    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.a_2<? extends ApiResult, A>> T enqueue(T request) {
        try {
            ConnectionManager manager = this.manager;
            ManagerState state = manager.state;
            TransactionQueue requestQueue = state.requestQueue;
            // The request is tracked and tagged with the queue token before it runs, so it stays
            // registered even if it fails.
            requestQueue.pending.add(request);
            request.e.set(requestQueue.token);
            com.google.android.gms.common.api.a_2.e_2 client = state.clientMap.get(request.o);
            Checks.checkNotNull(client, "Appropriate Api was not requested.");
            // A client that a() rejects while its key is in the manager's clients map fails the
            // request with status 17 instead of running it.
            if (!client.a() && manager.clients.containsKey(request.o)) {
                request.j(new Status(17, null, null));
            } else {
                try {
                    request.i();
                } catch (DeadObjectException e) {
                    // DeadObjectException is a RemoteException, so it is caught first; it fails
                    // the request with status 8 and is rethrown so the outer catch schedules a
                    // ReconnectTask.
                    request.j(new Status(8, null, e.getLocalizedMessage()));
                    throw e;
                } catch (RemoteException e) {
                    // Other remote errors fail the request with status 8 but leave the connection
                    // alone.
                    request.j(new Status(8, null, e.getLocalizedMessage()));
                }
            }
        } catch (DeadObjectException unused) {
            this.manager.post(new ReconnectTask(this, this));
        }
        return request;
    }

    @Override
    public final void onFailed(ConnectionStatus status, com.google.android.gms.common.api.a_2<?> api, boolean z) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onSuspended(int i) {
        ConnectionManager manager = this.manager;
        manager.notifyStateChanged();
        manager.callbacks.onConnectionSuspended(i);
    }
}
