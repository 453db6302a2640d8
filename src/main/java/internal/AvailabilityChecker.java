package internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Asks the availability service for clients that need Google Play services; 0 means available.
 */
public final class AvailabilityChecker {
    public final GoogleApiAvailabilityLight availability;

    public AvailabilityChecker(GoogleApiAvailabilityLight availability) {
        this.availability = availability;
    }

    public int checkAvailability(Context context, com.google.android.gms.common.api.a_2.e_2 client) {
        // Clients for which i() is false count as available (0), with no query made.
        return client.i() ? availability.isGooglePlayServicesAvailable(context) : 0;
    }
}
