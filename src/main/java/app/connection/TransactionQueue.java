package app.connection;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Calls sent to clients; each call is tagged with the token of the queue that holds it.
 */
public final class TransactionQueue {
    /**
     * Adds and removes are synchronized. Iterating still needs a lock on the set itself.
     */
    public final Set<Object> pending = Collections.synchronizedSet(new HashSet<>());
    /**
     * Compared by identity; each queue has its own token.
     */
    public final Object token = new Object();
}
