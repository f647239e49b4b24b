package com.welnevan.pickupcardriver.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class GlobalMethods {

    /**
     * Manufacturer and model, for example "Google Pixel 7". The manufacturer is left out when the
     * model already starts with it.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Parses date with fromFormat in fromLocale and formats it with toFormat in toLocale. For
     * example, "Mar 07,2024" from "MMM dd,yyyy" to "yyyy-MM-dd" gives "2024-03-07". Returns "" when
     * date does not parse, never null: callers log the result.
     */
    public static String changeDateFormat(String date, String fromFormat, String toFormat, Locale fromLocale, Locale toLocale) {
        try {
            return new SimpleDateFormat(toFormat, toLocale).format(new SimpleDateFormat(fromFormat, fromLocale).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
