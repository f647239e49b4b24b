package com.welnevan.pickupcardriver.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;

public class Validate {

    /** True when email is a well-formed e-mail address. */
    public static boolean validate(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** False for null and for text that is empty once trimmed. */
    public static boolean isNotNull(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** True when the active network is connected. Shows nothing. */
    public static boolean internetConnectionCheckingTwo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the GPS provider is switched on. */
    public static boolean checkGPSStatus(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
