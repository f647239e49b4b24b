/*
 * Checks DateTimeHelper's conversions under a fixed default locale and time zone. Each test sets
 * these, and restore() puts back the JVM defaults captured when the test instance was built.
 */
package com.welnevan.pickupcardriver.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class DateTimeHelperTest {

    /**
     * Captured at construction, before any test changes them.
     */
    private final Locale locale = Locale.getDefault();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restore() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    @Test
    public void standardDateConvertsToDateAndToLocalTime() {
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        assertEquals("Thu, Dec 17 2026",
                DateTimeHelper.parse("2026-12-17 18:30:00", DateTimeHelper.FORMAT_STANDARD, DateTimeHelper.FORMAT_DATE));
        // The source time is read as UTC: 18:30 plus 5:30 is midnight, shown as 12:00 AM. parse
        // above keeps the calendar day as written.
        assertEquals("12:00 AM", DateTimeHelper.timestamp("2026-12-17 18:30:00", DateTimeHelper.FORMAT_TIME));
    }

    @Test
    public void targetPatternReadsTheSameWhereTheLocaleHasOtherPatternLetters() {
        Locale.setDefault(new Locale("zh", "SG"));
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Under UTC there is no shift, so the time stays 18:30, and the digits and separators
        // follow the given pattern, not the locale.
        assertEquals("17/12/2026 18:30", DateTimeHelper.timestamp("2026-12-17 18:30:00", "dd/MM/yyyy HH:mm"));
        assertEquals("17/12/2026", DateTimeHelper.timestamp("17-12-2026", "dd-MM-yyyy", "dd/MM/yyyy"));
    }
}
