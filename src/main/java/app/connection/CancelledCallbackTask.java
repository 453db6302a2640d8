/*
 * Reports a fixed failure status to a single connection report callback; AvailabilityCheckTask
 * posts it for clients that fail their availability check.
 */
package app.connection;

import common.ConnectionStatus;
import internal.BaseClient;

public final class CancelledCallbackTask extends ClientTask {
    public final BaseClient.ConnectionReportCallbacks callback;

    public CancelledCallbackTask(ClientImpl client, BaseClient.ConnectionReportCallbacks callback) {
        super(client);
        this.callback = callback;
    }

    @Override
    public final void performTask() {
        ConnectionStatus status = new ConnectionStatus(16, null);
        this.callback.onReportServiceBinding(status);
    }

}
