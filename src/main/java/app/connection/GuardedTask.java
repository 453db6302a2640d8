/*
 * Base for tasks that must run with the client's lock held; subclasses put their work in
 * performTask.
 */
package app.connection;

import android.os.Handler;

// Runs a task under the client's lock; runtime failures are handed to the connection handler
public abstract class GuardedTask implements Runnable {
    public final ClientImpl manager;

    public GuardedTask(ClientImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ClientImpl client = this.manager;
        client.lock.lock();
        try {
            // Thread.interrupted also clears the flag; an interrupted thread skips the task.
            if (!Thread.interrupted()) {
                this.performTask();
            }
        }
        catch (RuntimeException e) {
            Handler handler = client.connectionManager.handler;
            // Message what 2 carries the exception to the connection handler; the lock is still
            // released by finally.
            handler.sendMessage(handler.obtainMessage(2, e));
            return;
        }
        finally {
            client.lock.unlock();
        }
    }
    public abstract void performTask();
}
