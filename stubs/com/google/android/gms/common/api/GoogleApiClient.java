// Stand-in for Google Play services' GoogleApiClient: a device service that is not here.
package com.google.android.gms.common.api;

import android.os.Bundle;

import common.ConnectionStatus;

public abstract class GoogleApiClient {
    // Connection callbacks.
    public interface b_2 {
        void e(int cause); // suspended

        void q(Bundle hint); // connected
    }

    // Connection failure listener.
    public interface c_2 {
        void p(ConnectionStatus result);
    }
}
