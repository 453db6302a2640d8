/*
 * Contract for a client that connects, disconnects, reports whether it is connected, dumps its
 * state to a writer and takes API requests, returning each with its own type.
 */
package app.connection;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import result.ApiResult;

public abstract interface ClientOperations {
    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract <A, T extends com.google.android.gms.common.api.internal.a_2<? extends ApiResult, A>> T enqueue(T request);
}
