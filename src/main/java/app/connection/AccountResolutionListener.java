/*
 * Receives the result of a sign-in started by GoogleApiClientCallbacks and hands it to the
 * client's connection manager as a ResolveAccountTask, holding the client only weakly.
 */
package app.connection;

import java.lang.ref.WeakReference;

import signinflow.SignInListener;
import signinflow.SignInResponse;

public final class AccountResolutionListener extends SignInListener {
    public final WeakReference<ClientImpl> managerRef;

    public AccountResolutionListener(ClientImpl resolutionManager2) {
        this.managerRef = new WeakReference<>(resolutionManager2);
    }

    @Override
    public final void onSignInComplete(SignInResponse result) {
        // A cleared reference means the client is gone, so the result is dropped.
        ClientImpl resolverManager = this.managerRef.get();
        if (resolverManager == null) {
            return;
        }

        resolverManager.connectionManager.post(new ResolveAccountTask(resolverManager, resolverManager, result));
    }
}
