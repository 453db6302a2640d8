/*
 * Callbacks told when a connection succeeds with a bundle, is suspended with a reason, or fails.
 */
package app.connection;

import android.os.Bundle;

import common.ConnectionStatus;

public interface ConnectionCallbacks {

    void onConnected(Bundle connections);

    void onConnectionSuspended(int reason);

    void onConnectionFailed(ConnectionStatus result);

}
