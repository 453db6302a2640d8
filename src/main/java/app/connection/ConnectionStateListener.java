package app.connection;

import android.os.Bundle;

import common.ConnectionStatus;
import result.ApiResult;

/**
 * A state of the connection manager: connecting (ClientImpl) or connected (DirectConnectionState).
 */
public interface ConnectionStateListener {
    /**
     * Called on every state change; each state decides what to do with it.
     */
    void onStateChanged();

    // True once connected.
    boolean connect();

    void disconnect();

    <A, T extends com.google.android.gms.common.api.internal.a_2<? extends ApiResult, A>> T enqueue(T request);

    void onFailed(ConnectionStatus status, com.google.android.gms.common.api.a_2<?> api, boolean required);

    void onConnected(Bundle bundle);

    void onSuspended(int cause);
}
