/*
 * Drives push notifications end to end through the shared AppHost. Each test logs a driver in, has
 * the backend book or cancel a trip, and settles. It then reads the posted notification and the
 * screen dump. Two helpers read the notification posted with id 0 from Robolectric's shadow
 * NotificationManager and pull its body text from the extras. The third test replays that
 * notification's content intent into a fresh SplashActivity, which stands for the driver tapping
 * it.
 */
package com.welnevan.pickupcardriver.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;
import com.welnevan.pickupcardriver.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * One host per test instance; start(0) before each test and stop() after it bracket every
     * test.
     */
    private final AppHost app = new AppHost();

    @Before
    public void start() throws Exception {
        app.start(0);
    }

    @After
    public void stop() {
        app.stop();
    }

    private Notification notification() {
        NotificationManager notifications = (NotificationManager) app.current().getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 0 is read every time. If a later push reuses that id, as the cancel test expects,
        // this returns the newest notification rather than the first.
        return shadowOf(notifications).getNotification(0);
    }

    private String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void bookingsPushPostsNotificationAndOffersTheJobOnHome() {
        State.Driver driver = Drivers.loggedIn(app);
        app.backend.bookTrip(driver.id, 3.1185, 101.6263);
        app.settle();

        assertEquals("You have a new ride, please check it", text(notification()));
        assertTrue(app.screen().contains("[alertTitle] New ride"));
        app.tap("Decline");
    }

    @Test
    public void customersCancelPushClosesTheOfferedJob() {
        State.Driver driver = Drivers.loggedIn(app);
        String trip = app.backend.bookTrip(driver.id, 3.1185, 101.6263);
        app.settle();

        // The cancel comes after the offer has settled, so it closes a job already on screen.
        app.backend.cancelTrip(trip);
        app.settle();

        // The cancel push is read through the same id 0, so it must have replaced the booking
        // notification for this text to match.
        assertEquals("Trip cancelled", text(notification()));
        assertFalse(app.screen().contains("New ride"));
    }

    @Test
    public void notificationsTapTakesLoggedInDriverHome() {
        State.Driver driver = Drivers.loggedIn(app);
        app.backend.bookTrip(driver.id, 3.1185, 101.6263);
        app.settle();
        app.tap("Decline");

        // Building SplashActivity from the Intent saved inside the notification's PendingIntent
        // stands in for the tap. The driver is still logged in, so the splash is expected to route
        // to home.
        app.stack.push(Robolectric.buildActivity(SplashActivity.class,
                shadowOf(notification().contentIntent).getSavedIntent()).setup());
        app.settle();

        assertTrue(app.current() instanceof HomePageActivity);
    }
}
