// Stand-in for Google Play services' availability check: a device service that is not here.
package com.google.android.gms.common;

import android.content.Context;

public interface GoogleApiAvailabilityLight {
    // 0 when Google Play services can be used, else the reason it cannot.
    int isGooglePlayServicesAvailable(Context context);
}
