package app.connection;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the current connection state; its tasks run on the handler of the state's looper.
 */
public final class ConnectionManager {
    public final Lock lock = new ReentrantLock();
    public final ManagerState state;
    public final Map<Object, com.google.android.gms.common.api.a_2.e_2> clients; // registered clients
    public final ConnectionCallbacks callbacks;
    public final Handler handler;
    public ConnectionStateListener current; // null while disconnected

    public ConnectionManager(ManagerState state, ConnectionCallbacks callbacks) {
        this.state = state;
        this.clients = state.clientMap;
        this.callbacks = callbacks;
        // Message 1 runs a ClientTask; message 2 rethrows what a GuardedTask caught.
        this.handler = new Handler(state.looper, msg -> {
            if (msg.what == 2) {
                // The exception leaves the handler, so it surfaces on the looper's thread.
                throw (RuntimeException) msg.obj;
            }
            ClientTask task = (ClientTask) msg.obj;
            // The lock is held across the check and the run, so the state cannot change while a
            // task runs.
            lock.lock();
            try {
                // Identity check: a task made for an earlier state is dropped, not run.
                if (current == task.state) {
                    task.performTask();
                }
            } finally {
                lock.unlock();
            }
            // True marks the message as handled.
            return true;
        });
    }

    public void post(ClientTask task) {
        // Code 1: a task, run only while its state is still current.
        handler.sendMessage(handler.obtainMessage(1, task));
    }

    // The current state is left: disconnected, so tasks made for it are dropped.
    public void notifyStateChanged() {
        current = null;
    }
}
