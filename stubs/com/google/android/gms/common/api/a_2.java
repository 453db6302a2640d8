// Stand-in for Google Play services' Api: a device service that is not here.
package com.google.android.gms.common.api;

import java.util.Set;

import internal.AccountAccessor;
import internal.BaseClient;

public class a_2<O extends a_2.c_2> {
    public Object b; // client key

    // Options of an API.
    public interface c_2 {
    }

    // The client of an API, made by its caller.
    public interface e_2 {
        boolean a(); // connected

        Set<Scope> d(); // scopes used without sign-in

        void f(String reason); // disconnect

        void g(BaseClient.ConnectionReportCallbacks callbacks); // connect, reporting the binding

        boolean i(); // needs Google Play services

        boolean t(); // needs sign-in

        void u(AccountAccessor accessor, Set<Scope> scopes); // asks for the remote service
    }
}
