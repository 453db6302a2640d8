// Stand-in for Google Play services' Status: a device service that is not here.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int statusCode;

    public Status(int statusCode, PendingIntent resolution, String message) {
        // Drops resolution and message, which Play services' Status keeps.
        this.statusCode = statusCode;
    }
}
