/*
 * Calls MyNotificationHelper.setMessageData directly with a parsed push payload. It checks,
 * through the shadow NotificationManager, that a notification is posted when the fields sit under
 * a "data" object and that nothing is posted when they do not.
 */
package com.welnevan.pickupcardriver.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationHelperTest {

    @Test
    public void pushJsonPostsNotificationWithItsMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The message text is nested under data, so the notification body must come from
        // data.message.
        MyNotificationHelper.setMessageData(app, new JSONObject("{\"data\":{\"type\":\"new_ride\",\"message\":\"You have a new ride\"}}"));

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("You have a new ride", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void pushWithoutDataObjectPostsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same fields at the top level with no data object: the helper is expected to post
        // nothing, so the count of notifications stays 0.
        MyNotificationHelper.setMessageData(app, new JSONObject("{\"type\":\"new_ride\",\"message\":\"You have a new ride\"}"));

        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }
}
