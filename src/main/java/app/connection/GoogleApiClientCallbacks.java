/*
 * Connection callbacks for the sign-in client. A connection starts the sign-in whose result
 * AccountResolutionListener passes on, and a failure is handled under the client's lock. The
 * suspension callback e does nothing.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.locks.Lock;

import common.ConnectionStatus;
import internal.Checks;
import internal.ClientSettings;
import signin.SignInConnector;

public final class GoogleApiClientCallbacks implements GoogleApiClient.b_2, GoogleApiClient.c_2 {
    public final ClientImpl manager;

    public GoogleApiClientCallbacks(ClientImpl clientImpl) {
        this.manager = clientImpl;
    }

    @Override
    public final void e(int cause) {
    }

    @Override
    public final void p(ConnectionStatus result) {
        ClientImpl clientManager = this.manager;
        Lock lock = clientManager.lock;
        Lock lock2 = clientManager.lock;
        // lock and lock2 are the same lock; the finally releases it on the early return too.
        lock.lock();
        try {
            boolean signInPendingError = clientManager.pendingSignIn;
            boolean hasResolveError = !result.hasResolution();
            // A failure with no resolution while sign-in is pending drops sign-in and finishes
            // connecting without it; any other failure fails the whole connection.
            if (signInPendingError && hasResolveError) {
                clientManager.revokeSignIn();
                clientManager.finishConnect();
                return;
            }
            clientManager.onFailed(result);
        } finally {
            lock2.unlock();
        }
    }

    @Override
    public final void q(Bundle bundle) {
        ClientImpl clientManager = this.manager;
        ClientSettings clientSettings = clientManager.clientSettings;
        // Both the settings and the sign-in client must exist when this callback arrives.
        Checks.checkNotNull(clientSettings);
        SignInConnector signInClient = clientManager.signInClient;
        Checks.checkNotNull(signInClient);
        AccountResolutionListener listener = new AccountResolutionListener(clientManager);
        signInClient.signIn(listener);
    }
}
