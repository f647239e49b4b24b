package com.welnevan.pickupcardriver.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.welnevan.pickupcardriver.Drivers;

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

    private final AppHost app = new AppHost();

    @Before
    public void start() throws Exception {
        app.start(0);
    }

    @After
    public void stop() {
        app.backend.stop();
    }

    @Test
    public void newRidePushPostsNotificationAndOffersTheJobOnHome() {
        State.Driver driver = Drivers.loggedIn(app);
        app.backend.bookTrip(driver.id, 3.1185, 101.6263);

        push("new_ride", "You have a new ride");

        NotificationManager notifications = (NotificationManager) app.current().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("You have a new ride", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(app.screen().contains("[alertTitle] New ride"));
        app.tap("Decline");
    }

    @Test
    public void cancelTripPushClosesTheOfferedJob() {
        State.Driver driver = Drivers.loggedIn(app);
        String trip = app.backend.bookTrip(driver.id, 3.1185, 101.6263);
        push("new_ride", "You have a new ride");

        app.backend.state.trips.get(trip).status = "CANCEL";
        push("cancel_trip", "The customer cancelled the trip");

        assertFalse(app.screen().contains("New ride"));
    }

    /** A data message as the backend sends it through Firebase Cloud Messaging. */
    private void push(String type, String message) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("driver")
                .addData("data", "{\"type\":\"" + type + "\",\"message\":\"" + message + "\"}").build());
        app.settle();
    }
}
