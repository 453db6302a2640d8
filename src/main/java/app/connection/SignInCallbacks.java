/*
 * Ties one API client to the GoogleApiManager's entry for it. Binding results are moved onto the
 * manager's handler as ServiceConnectTasks, and sign-in failures end the client and report the
 * failure to its entry.
 */
package app.connection;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import common.ConnectionStatus;
import internal.AccountAccessor;
import internal.BaseClient;
import internal.Checks;

public final class SignInCallbacks implements BaseClient.ConnectionReportCallbacks, SignInFailureListener {
    public final GoogleApiManager apiManager;
    public final ApiHolder<?> apiHolder;
    public final com.google.android.gms.common.api.a_2.e_2 client;
    /**
     * accountAccessor and scopes start null; ServiceConnectTask passes them to the client only
     * once accountAccessor is set.
     */
    public AccountAccessor accountAccessor = null;
    public Set<Scope> scopes = null;
    /**
     * Set to true by ServiceConnectTask when a binding succeeds.
     */
    public boolean signInRequested = false;

    public SignInCallbacks(GoogleApiManager googleApiManager, com.google.android.gms.common.api.a_2.e_2 client, ApiHolder<?> apiHolder) {
        this.apiManager = googleApiManager;
        this.client = client;
        this.apiHolder = apiHolder;
    }

    @Override
    public final void onReportServiceBinding(ConnectionStatus status) {
        this.apiManager.handler.post(new ServiceConnectTask(this, status));
    }

    @Override
    public final void reportSignInFailure(ConnectionStatus status) {
        ApiEntry<?> consume = this.apiManager.apiEntries.get(this.apiHolder);
        // With no entry for the holder, the failure is dropped.
        if (consume != null) {
            Checks.checkHandlerThread(consume.manager.handler);
            com.google.android.gms.common.api.a_2.e_2 client = consume.client;
            String name = client.getClass().getName();
            String valueOf = String.valueOf(status);
            int length = name.length();
            int length1 = valueOf.length();
            // 25 covers the fixed text: 19 for "onSignInFailed for " and 6 for " with ".
            StringBuilder sb2 = new StringBuilder(length + 25 + length1);
            sb2.append("onSignInFailed for ");
            sb2.append(name);
            sb2.append(" with ");
            sb2.append(valueOf);
            client.f(sb2.toString());
            consume.reportFailure(status, null);
        }
    }
}
