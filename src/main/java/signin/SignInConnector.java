package signin;

import app.connection.GoogleApiClientCallbacks;
import signinflow.SignInListener;

/**
 * The sign-in client; it reports its connection to the callbacks the connecting client sets.
 */
public abstract class SignInConnector {
    /**
     * Must be set before connect. The test's connectors report through it.
     */
    public GoogleApiClientCallbacks callbacks;

    public abstract void connect();

    public abstract void signIn(SignInListener listener);
}
