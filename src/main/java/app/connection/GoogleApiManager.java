package app.connection;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The entries of the APIs in use; their callbacks run on its handler.
 */
public final class GoogleApiManager {
    /**
     * Concurrent map: it can be read off the handler thread. It takes no null keys or values.
     */
    public final Map<ApiHolder<?>, ApiEntry<?>> apiEntries = new ConcurrentHashMap<>();
    public final Handler handler;

    public GoogleApiManager(Looper looper) {
        // Callbacks posted here run on the thread of the looper passed in.
        this.handler = new Handler(looper);
    }
}
