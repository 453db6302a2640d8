package app.connection;

/**
 * Work for the manager's handler; it runs only while the manager is still in the state it was made for.
 */
public abstract class ClientTask {
    /**
     * Compared by identity with the manager's current state just before the task runs.
     */
    public final ConnectionStateListener state;

    public ClientTask(ConnectionStateListener state) {
        this.state = state;
    }

    /**
     * Runs on the handler thread, holding the manager's lock.
     */
    public abstract void performTask();
}
