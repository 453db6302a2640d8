package app.connection;

/**
 * Posted when a call found its service dead: the connection is suspended with cause 1 (service
 * disconnected), so the callbacks may connect again.
 */
public final class ReconnectTask extends ClientTask {
    /**
     * Suspended only if the manager is still in the state the task was made for.
     */
    public final DirectConnectionState target;

    public ReconnectTask(ConnectionStateListener state, DirectConnectionState target) {
        super(state);
        this.target = target;
    }

    @Override
    public final void performTask() {
        // Cause 1 is service disconnected.
        target.onSuspended(1);
    }
}
