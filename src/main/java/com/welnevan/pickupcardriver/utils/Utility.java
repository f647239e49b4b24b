package com.welnevan.pickupcardriver.utils;

import android.content.Context;

/**
 * The store of the screen labels the server sends for the chosen language, read by label code.
 * It is a preferences file of its own, so logging out leaves the labels in place.
 */
public class Utility {

    private static final String LABELS = "labels";

    /**
     * Returns the label stored under key, or "" when none is.
     */
    public static String getStringSharedPreferences(Context context, String key) {
        return context.getSharedPreferences(LABELS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setStringSharedPreference(Context context, String key, String value) {
        context.getSharedPreferences(LABELS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
