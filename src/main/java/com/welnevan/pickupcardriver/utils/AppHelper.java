package com.welnevan.pickupcardriver.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AppHelper {

    /** True when the GPS or the network provider is switched on. */
    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The most recent last-known fix of all providers, or null with no fix or no location
     * permission.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location location;
            try {
                location = lm.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
