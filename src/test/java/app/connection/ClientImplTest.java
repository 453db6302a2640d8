/*
 * Robolectric tests of ClientImpl connecting one FakeClient, registered under the key "api". The
 * connect helper builds a fresh ConnectionManager on the main looper, fixes the availability check
 * to a given code, runs executor work inline and idles the looper, so a whole connect has finished
 * before the assertions run. The tests cover sign-in handing the client its accessor and scopes,
 * availability or binding failures with stale tasks dropped, and an optional API whose failed
 * sign-in is skipped.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.ConnectionStatus;
import internal.AccountAccessor;
import internal.BaseClient;
import internal.ClientSettings;
import internal.OptionalApiSettings;
import internal.ResolveAccountResponse;
import result.ApiResult;
import signin.SignInConnector;
import signinflow.SignInListener;
import signinflow.SignInResponse;

@RunWith(RobolectricTestRunner.class)
public class ClientImplTest {

    // An API client that needs Google Play services, reports its binding at once and keeps what it is given.
    static final class FakeClient implements a_2.e_2 {
        boolean signIn;
        /**
         * Code 0 by default. g hands this to the callbacks at once, so a test picks the binding
         * outcome by replacing it before connecting, as the second test does with 7.
         */
        ConnectionStatus report = new ConnectionStatus(0);
        AccountAccessor accessor;
        Set<Scope> scopes;

        public boolean a() { return false; }
        public Set<Scope> d() { return Collections.emptySet(); }
        public void f(String reason) { }
        public void g(BaseClient.ConnectionReportCallbacks callbacks) { callbacks.onReportServiceBinding(report); }
        public boolean i() { return true; }
        public boolean t() { return signIn; }
        /**
         * Keeps exactly what the connection passes, so the tests can compare it by identity and by
         * set equality.
         */
        public void u(AccountAccessor accessor, Set<Scope> scopes) { this.accessor = accessor; this.scopes = scopes; }
    }

    final List<Object> events = new ArrayList<>(); // "connected" or the failure code
    final ConnectionCallbacks callbacks = new ConnectionCallbacks() {
        public void onConnected(Bundle connections) { events.add("connected"); }
        public void onConnectionSuspended(int reason) { }
        public void onConnectionFailed(ConnectionStatus result) { events.add(result.code); }
    };
    final FakeClient client = new FakeClient();
    final a_2<?> api = new a_2<>();
    ConnectionManager manager;

    {
        // Set in the initializer so the key exists before any connect puts the client into the map
        // under it.
        api.b = "api";
    }

    /**
     * availability is what the check returns for any context; required marks the single API as
     * required or optional.
     */
    ClientImpl connect(int availability, boolean required, ClientSettings settings, SignInConnector signIn) {
        HashMap<Object, a_2.e_2> clients = new HashMap<>();
        clients.put(api.b, client);
        // Each call builds a new manager, so the field always points at the latest one and earlier
        // managers keep their own states.
        manager = new ConnectionManager(new ManagerState(Looper.getMainLooper(), clients), callbacks);
        // Runnable::run runs executor work on the calling thread, so no other thread has to finish
        // before the looper is idled.
        ClientImpl impl = new ClientImpl(manager, RuntimeEnvironment.getApplication(), context -> availability,
                settings, signIn, Collections.singletonMap(api, required), Runnable::run);
        impl.connect();
        // Runs the messages the connect posted to the main looper, which includes the steps up to
        // success or failure.
        shadowOf(Looper.getMainLooper()).idle();
        return impl;
    }

    @Test
    public void connectsWithSignInGivingClientsAccessorAndScopes() {
        // With t returning true the client needs sign-in, so the sign-in connector is used.
        client.signIn = true;
        Scope asked = new Scope();
        Scope optional = new Scope();
        a_2<?> optionalApi = new a_2<>();
        // No client is mapped under this key, yet its optional scopes are still expected among the
        // scopes the client receives.
        optionalApi.b = "no client";
        AccountAccessor.Stub accessor = new AccountAccessor.Stub();
        ResolveAccountResponse account = new ResolveAccountResponse(new ConnectionStatus(0), accessor, null, 0);
        connect(0, true, new ClientSettings(Set.of(asked), Collections.singletonMap(optionalApi, new OptionalApiSettings(Set.of(optional)))),
                new SignInConnector() {
                    // Inside this subclass, callbacks names the field inherited from
                    // SignInConnector, set by the connecting client, not the test's own listener.
                    public void connect() { callbacks.q(null); }
                    // Answers synchronously with success and the account holding the accessor
                    // stub.
                    public void signIn(SignInListener listener) { listener.onSignInComplete(new SignInResponse(new ConnectionStatus(0), account)); }
                });
        assertEquals(List.of("connected"), events);
        assertSame(accessor, client.accessor);
        // The client gets the union of the settings' scopes and the optional API's scopes.
        assertEquals(Set.of(asked, optional), client.scopes);
    }

    @Test
    public void availabilityOrBindingFailureFailsTheConnectAndStaleTasksAreDropped() {
        ClientImpl failed = connect(2, true, null, null);
        // This task targets the client whose connect already failed. The manager has left that
        // state, so after idling performTask must not run.
        manager.post(new ClientTask(failed) {
            public void performTask() { fail("ran for a state the manager left"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The next connect passes the availability check but its binding reports 7.
        client.report = new ConnectionStatus(7);
        connect(0, true, null, null);
        // Failures arrive in order: 2 from availability, then 7 from binding.
        assertEquals(List.of(2, 7), events);
    }

    @Test
    public void unresolvableOptionalSignInIsDroppedThenCallsOnADisconnectedClientFail() {
        client.signIn = true;
        // The API is optional here, and the sign-in connector reports failure code 4 through the
        // inherited callbacks.
        connect(0, false, new ClientSettings(Set.of(), Collections.emptyMap()), new SignInConnector() {
            public void connect() { callbacks.p(new ConnectionStatus(4)); }
            public void signIn(SignInListener listener) { fail("sign-in was dropped"); }
        });
        // The connect still succeeds and 4 never reaches the listener, so the failed optional
        // sign-in was dropped.
        assertEquals(List.of("connected"), events);
        Status[] status = new Status[1];
        // Queued on the manager's current state under the client's key; the test's i override
        // fails if the call is run, and j records the status it fails with.
        manager.current.enqueue(new com.google.android.gms.common.api.internal.a_2<ApiResult, Object>(api.b) {
            public void i() { fail("the client is not connected"); }
            public void j(Status failure) { status[0] = failure; }
        });
        assertEquals(17, status[0].statusCode);
    }
}
