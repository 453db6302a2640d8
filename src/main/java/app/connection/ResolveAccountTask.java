/*
 * Runs when the sign-in client answers, and acts only while the target client passes
 * checkState(0). A successful sign-in with a successful account response stores the account
 * accessor, granted scopes and flags and finishes connecting. A failed sign-in without a
 * resolution while sign-in is pending drops sign-in and still finishes. Every other outcome ends
 * in onFailed.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import common.ConnectionStatus;
import internal.AccountAccessor;
import internal.AccountAccessorProxy;
import internal.Checks;
import internal.ResolveAccountResponse;
import signinflow.SignInResponse;

// Applies a sign-in response to the connecting client
public final class ResolveAccountTask extends ClientTask {
    public final ClientImpl target; // target client
    public final SignInResponse resolveResult; // sign-in response

    public ResolveAccountTask(ClientImpl client, ClientImpl target, SignInResponse response) {
        super(client);
        this.target = target;
        this.resolveResult = response;
    }

    @Override
    public final void performTask() {
        ClientImpl target = this.target;
        boolean verifyState = target.checkState(0);
        if (verifyState) {
            SignInResponse resultCheck = this.resolveResult;
            ConnectionStatus networkResult = resultCheck.status;
            if (networkResult.isSuccess()) {
                ResolveAccountResponse resultData = resultCheck.accountResponse;
                Checks.checkNotNull(resultData);
                // From here networkResult is the account response's status, so a failure logged
                // below is what reaches onFailed after the branches.
                networkResult = resultData.status;
                if (!networkResult.isSuccess()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    String errorData = String.valueOf(networkResult);
                    int length = errorData.length();
                    // 48 is the length of the fixed prefix appended next.
                    stringBuilder.ensureCapacity(length + 48);
                    stringBuilder.append("Sign-in succeeded with resolve account failure: ");
                    stringBuilder.append(errorData);
                    Exception error = new Exception();
                    // The new Exception carries the stack trace of this point into the log.
                    Log.wtf("GACConnecting", stringBuilder.toString(), error);
                } else {
                    // signedIn is set before the accessor is resolved; a null binder leaves the
                    // accessor null and fails the check below.
                    target.signedIn = true;
                    // get accountAccessor from result data bind
                    IBinder binder = resultData.accessorBinder;
                    AccountAccessor accountAccessor;
                    if (binder == null) {
                        accountAccessor = null;
                    } else {
                        int stubCode = AccountAccessor.Stub.code;
                        // In the same process the binder returns its local AccountAccessor;
                        // otherwise a proxy wraps the binder for remote calls.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) localInterface;
                        } else {
                            accountAccessor = new AccountAccessorProxy(binder);
                        }
                    }
                    Checks.checkNotNull(accountAccessor);
                    target.accountAccessor = accountAccessor;
                    target.grantedScopes = resultData.grantedScopes;
                    target.resolvedFlags = resultData.resolvedFlags;
                    // finishConnect runs only after the accessor, scopes and flags are stored.
                    target.finishConnect();
                    return;
                }
            } else if (target.pendingSignIn && !networkResult.hasResolution()) {
                target.revokeSignIn();
                target.finishConnect();
                return;
            }
            target.onFailed(networkResult);
        }
    }
}
