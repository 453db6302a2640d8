package signinflow;

/**
 * Receives the outcome of sign-in.
 */
public abstract class SignInListener {
    /**
     * The test calls it from inside signIn, before signIn returns.
     */
    public abstract void onSignInComplete(SignInResponse result);
}
