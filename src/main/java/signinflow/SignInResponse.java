package signinflow;

import common.ConnectionStatus;
import internal.ResolveAccountResponse;

/**
 * Outcome of sign-in and, when it succeeded, the resolved account.
 */
public final class SignInResponse {
    public final ConnectionStatus status;
    /**
     * Nothing here ties this to status, so a failed status may still carry an account.
     */
    public final ResolveAccountResponse accountResponse;

    public SignInResponse(ConnectionStatus status, ResolveAccountResponse accountResponse) {
        this.status = status;
        this.accountResponse = accountResponse;
    }
}
