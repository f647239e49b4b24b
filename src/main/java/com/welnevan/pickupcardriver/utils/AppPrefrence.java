package com.welnevan.pickupcardriver.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.welnevan.pickupcardriver.view.BaseActivity;

/**
 * The app's settings store. Activities, fragments and the location service all read the same
 * preferences file. Screen labels are kept apart, in Utility, so that clear() leaves them.
 */
public class AppPrefrence {

    private static final String PREFERENCES = "pickupcardriver";

    private final SharedPreferences preferences;

    /**
     * Uses the application context that BaseActivity stored when the first screen started.
     */
    public AppPrefrence() {
        this(BaseActivity.appContext);
    }

    private AppPrefrence(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static AppPrefrence getInstance(Context context) {
        return new AppPrefrence(context);
    }

    /**
     * Returns "" for a key that was never stored.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Stored as text, so that getString reads it back.
     */
    public void putDouble(String key, double value) {
        putString(key, String.valueOf(value));
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    /**
     * The id of the language chosen on the language screen.
     */
    public String getLanguageId() {
        return getString("LANGUAGECODE");
    }

    /**
     * Parses an amount sent as text; text that is no number counts as 0.
     */
    public static double getDoubleValue(String value, String tag) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            Log.e(tag, "Not a number: " + value);
            return 0;
        }
    }
}
