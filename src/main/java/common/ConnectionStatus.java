package common;

import android.app.PendingIntent;

/**
 * Outcome of a connection: code 0 is success; a resolution lets the user mend a failure.
 */
public final class ConnectionStatus {
    public final int code;
    public final PendingIntent resolution;

    public ConnectionStatus(int code) {
        this(code, null);
    }

    public ConnectionStatus(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    public boolean isSuccess() {
        // Only code 0 counts as success, with or without a resolution.
        return code == 0;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    @Override
    public String toString() {
        // The resolution is left out of the text.
        return "ConnectionStatus{code=" + code + "}";
    }
}
