package app.connection;

import common.ConnectionStatus;

/**
 * Told when sign-in fails for an API.
 */
public interface SignInFailureListener {
    /**
     * Called once for each failed sign-in, with its status.
     */
    void reportSignInFailure(ConnectionStatus status);
}
