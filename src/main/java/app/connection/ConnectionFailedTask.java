/*
 * Delivers a failed availability result to the client's onFailed.
 */
package app.connection;

import common.ConnectionStatus;

public final class ConnectionFailedTask extends ClientTask {
    public final AvailabilityCheckTask checkTask;
    public final ConnectionStatus result;

    public ConnectionFailedTask(AvailabilityCheckTask checkTask, ClientImpl client, ConnectionStatus status) {
        super(client);
        this.checkTask = checkTask;
        this.result = status;
    }

    @Override
    public final void performTask() {
        AvailabilityCheckTask task = this.checkTask;
        // checkTask.manager2 is the client that posted this task, so the failure reaches the same
        // client passed to the constructor.
        task.manager2.onFailed(this.result);
    }

}
