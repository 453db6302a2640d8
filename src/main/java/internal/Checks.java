/*
 * Static guards that throw NullPointerException or IllegalStateException with a message when a
 * check fails, and return quietly otherwise.
 */
package internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Argument and state checks that throw on failure.
 */
public final class Checks {
    public static void checkNotNull(Object value) {
        checkNotNull(value, "null reference");
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkHandlerThread(Handler handler) {
        // Compares loopers, so it passes on any thread running the handler's looper, and fails on
        // a thread with no looper, where myLooper returns null.
        checkState("Must be called on the handler thread", Looper.myLooper() == handler.getLooper());
    }
}
