/*
 * Drives the connection manager's connecting state. connect makes this the manager's current
 * state, sets step to 0, builds one ServiceBindingReporter per client, stores their count in
 * pendingReports and hands them to an AvailabilityCheckTask on the worker. isSignInPending lowers
 * that count. finishConnect does nothing while reports are outstanding. Once none remain, it fails
 * with the recorded failure or, when sign-in is settled, schedules a ScopeUpdateTask, swaps in a
 * DirectConnectionState and tells the callbacks. All of this shares the manager's lock with the
 * handler that runs its tasks.
 */
package app.connection;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;

import common.ConnectionStatus;
import internal.AccountAccessor;
import internal.ClientSettings;
import result.ApiResult;
import signin.SignInConnector;

/**
 * The connecting state: checks availability, connects every client and signs in when a client needs
 * it; connected once every client has reported and sign-in is settled.
 */
public final class ClientImpl implements ConnectionStateListener {
    public final ConnectionManager connectionManager;
    public final Lock lock;
    public final Context context;
    public final GoogleApiAvailabilityLight apiAvailability;
    public final ClientSettings clientSettings;
    public final SignInConnector signInClient;
    public final Map<com.google.android.gms.common.api.a_2<?>, Boolean> apis; // API -> required
    public final Executor worker;
    public boolean useSignIn;
    public boolean pendingSignIn = true; // sign-in is optional: no required API needs it
    public boolean signedIn;
    public AccountAccessor accountAccessor;
    public Set<Scope> grantedScopes;
    public int resolvedFlags;
    public int step = -1; // 0 connecting, 1 connected, 2 failed
    public int pendingReports;
    public ConnectionStatus failure;

    public ClientImpl(ConnectionManager connectionManager, Context context, GoogleApiAvailabilityLight apiAvailability,
            ClientSettings clientSettings, SignInConnector signInClient,
            Map<com.google.android.gms.common.api.a_2<?>, Boolean> apis, Executor worker) {
        this.connectionManager = connectionManager;
        // Taking the manager's own lock means work here and the tasks its handler runs under that
        // lock exclude one another.
        this.lock = connectionManager.lock;
        this.context = context;
        this.apiAvailability = apiAvailability;
        this.clientSettings = clientSettings;
        this.signInClient = signInClient;
        this.apis = apis;
        this.worker = worker;
    }

    @Override
    public final boolean connect() {
        connectionManager.current = this;
        step = 0;
        // Keyed by client, so two APIs mapping to the same client keep only the later reporter,
        // and pendingReports then counts clients, not APIs.
        HashMap<com.google.android.gms.common.api.a_2.e_2, ServiceBindingReporter> reporters = new HashMap<>();
        for (com.google.android.gms.common.api.a_2<?> api : apis.keySet()) {
            com.google.android.gms.common.api.a_2.e_2 client = connectionManager.clients.get(api.b);
            boolean required = apis.get(api);
            // When client.t() is true, sign-in is used; pendingSignIn stays true only while none
            // of those clients is required, and a single required one clears it for good.
            if (client.t()) {
                useSignIn = true;
                pendingSignIn &= !required;
            }
            reporters.put(client, new ServiceBindingReporter(this, api, required));
        }
        pendingReports = reporters.size();
        if (useSignIn) {
            signInClient.callbacks = new GoogleApiClientCallbacks(this);
        }
        worker.execute(new AvailabilityCheckTask(this, reporters));
        // Returns false because connecting has only begun; the caller learns of success later
        // through the callbacks.
        return false;
    }

    public final boolean checkState(int step) {
        return this.step == step;
    }

    // A required API's failure wins over an optional one's.
    public final void reportFailure(ConnectionStatus status, com.google.android.gms.common.api.a_2<?> api, boolean required) {
        // For example, optional A then required B keeps B, required A then optional B keeps A, and
        // two required failures keep the later one.
        if (failure == null || required) {
            failure = status;
        }
    }

    // Counts a report in; true when it was the last one.
    public final boolean isSignInPending() {
        // With 3 reporters, the third call takes the count from 1 to 0 and returns true; any
        // further call drives it negative and returns false.
        return --pendingReports == 0;
    }

    // Connects without sign-in; clients get no account accessor.
    public final void revokeSignIn() {
        useSignIn = false;
    }

    // Waits for every report, then fails with a recorded failure or, once sign-in is settled,
    // gives the clients their scopes and connects.
    public final void finishConnect() {
        if (pendingReports > 0) {
            return;
        }
        if (failure != null) {
            onFailed(failure);
            return;
        }
        // With sign-in in use, step stays 0 here, and another call after signedIn is set is needed
        // to finish.
        if (useSignIn && !signedIn) {
            return;
        }
        // Step becomes 1 before the state is swapped, so checkState(1) already holds when the
        // callbacks run.
        step = 1;
        worker.execute(new ScopeUpdateTask(this, new ArrayList<>(connectionManager.clients.values())));
        // From here the handler skips tasks made for this state, because the manager's current no
        // longer matches it.
        connectionManager.current = new DirectConnectionState(connectionManager);
        connectionManager.callbacks.onConnected(null);
    }

    public final void onFailed(ConnectionStatus status) {
        // notifyStateChanged clears the manager's current state before the callback, so tasks
        // still queued for this state are dropped.
        step = 2;
        connectionManager.notifyStateChanged();
        connectionManager.callbacks.onConnectionFailed(status);
    }

    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.a_2<? extends ApiResult, A>> T enqueue(T request) {
        // Calls made while connecting are refused rather than queued.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void onFailed(ConnectionStatus status, com.google.android.gms.common.api.a_2<?> api, boolean required) {
        reportFailure(status, api, required);
    }

    @Override
    public final void onStateChanged() {
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onSuspended(int cause) {
    }
}
