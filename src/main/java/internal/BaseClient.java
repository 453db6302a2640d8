package internal;

import common.ConnectionStatus;

/**
 * Callbacks of a client's connection.
 */
public interface BaseClient {
    /**
     * Implemented by whoever waits for a client's service binding.
     */
    interface ConnectionReportCallbacks {
        // Reports whether the client bound to its service.
        void onReportServiceBinding(ConnectionStatus status);
    }
}
