/*
 * Converts date-time text between patterns. The timestamp methods read text as UTC and write it in
 * the device's zone, while parse and toDate read in the device zone with no shift, and the
 * getCurrent methods format the present moment. A failed parse prints the stack trace, after which
 * the string methods return an empty string and toDate returns null.
 */
package com.welnevan.pickupcardriver.utils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeHelper {
    /**
     * The three patterns are static but not final, so reassigning one changes the output of every
     * later call that reads it.
     */
    public static String FORMAT_STANDARD = "yyyy-MM-dd HH:mm:ss";
    public static String FORMAT_DATE = "EEE, MMM d yyyy";
    public static String FORMAT_TIME = "hh:mm a";

    // convert a UTC timestamp to local time in the given pattern
    public static String timestamp(String date, String format, String to) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        DateFormatSymbols symbols = (DateFormatSymbols) sdf.getDateFormatSymbols().clone();
        // Forcing the AM and PM texts makes the pattern letter a read and write exactly AM or PM,
        // whatever the default locale would use.
        symbols.setAmPmStrings(new String[]{"AM", "PM"});
        sdf.setDateFormatSymbols(symbols);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date myDate = null;
        try {
            myDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // The target pattern uses the standard pattern letters, whatever the default locale.
        sdf.applyPattern(to);
        // The parsed Date is a fixed instant, so only the display zone changes here. For example,
        // 10:30 read with HH:mm as UTC and written with hh:mm a on a device at UTC+05:30 gives
        // 04:00 PM.
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(myDate);

    }

    /**
     * Works like the three-argument version, with the input pattern fixed to FORMAT_STANDARD.
     */
    public static String timestamp(String date, String to) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_STANDARD);
        DateFormatSymbols symbols = (DateFormatSymbols) sdf.getDateFormatSymbols().clone();
        symbols.setAmPmStrings(new String[]{"AM", "PM"});
        sdf.setDateFormatSymbols(symbols);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date myDate = null;
        try {
            myDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        sdf.applyPattern(to);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(myDate);
    }

    public static String parse(String dateToFormat, String from, String to) {
        SimpleDateFormat sdfSource = new SimpleDateFormat(from, Locale.getDefault());

        Date date = null;
        try {
            date = sdfSource.parse(dateToFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sdfDestination = new SimpleDateFormat(to, Locale.getDefault());

        return sdfDestination.format(date);
    }

    public static Date toDate(String date, String format) {
        // Unlike timestamp, this reads in the device zone and locale, and a failure gives null
        // rather than an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date timeStampDate = null;
        try {
            timeStampDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        return timeStampDate;
    }

    public static String getCurrent() {
        return new SimpleDateFormat(FORMAT_STANDARD, Locale.getDefault()).format(new Date());
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(FORMAT_DATE, Locale.getDefault()).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat(FORMAT_TIME, Locale.getDefault()).format(new Date());
    }

    public static String getCurrentTime(int minute) {
        Calendar cal = Calendar.getInstance();
        // A negative minute moves the time back. Only the time is shown, so adding 90 minutes to
        // 11:00 PM gives 12:30 AM with no sign that the day changed.
        cal.add(Calendar.MINUTE, minute);
        Date currentDate = cal.getTime();
        return new SimpleDateFormat(FORMAT_TIME, Locale.getDefault()).format(currentDate);
    }
}
