/*
 * Builds notifications from push JSON outside the messaging service. setMessageData takes the
 * "message" string from the object's "data" entry and passes it to sendNotification.
 * sendNotification posts it with the default sound and SplashActivity as the tap target, using the
 * same channel and notification ID 0 as MyFirebaseMessagingService.
 */
package com.welnevan.pickupcardriver.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.utils.Label;
import com.welnevan.pickupcardriver.view.SplashActivity;

import org.json.JSONObject;

public class MyNotificationHelper {


    private static String TAG = "MyNotificationHelper";

    public static void setMessageData(Context context, final JSONObject jsonObject) {

        JSONObject data = jsonObject.optJSONObject("data");


        // Runs outside the try block. If jsonObject has no "data" object, data is null and the
        // log shows "null".
        Log.e(TAG, "Data: " + data);



        try {


            // Throws JSONException when "message" is absent, and NullPointerException when "data"
            // is. The catch below then skips the notification.
            String message_obj = data.getString("message");
            String type_obj = data.optString("type", null);

            sendNotification(context,message_obj);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void sendNotification(Context context, String message) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already at the top of its task instead
        // of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
       // The sound set on the builder takes effect below Android O; from O on, the channel created
       // below decides the sound.
       Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri);


        // On Android O and later the channel must exist before notify, so it is created here
        // first. IMPORTANCE_HIGH lets the notification appear as a heads-up alert.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = context.getString(R.string.app_name);

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelName + "_CHANNEl_ID", channelName + "_CHANNEL", importance);

            notificationBuilder.setChannelId(channelName + "_CHANNEl_ID");
            notificationManager.createNotificationChannel(notificationChannel);
        }


        notificationManager.notify(0, notificationBuilder.build());


    }

    /**
     * Returns the YOU_HAVE_NEW_RIDE_PLEASE_CHK_IT entry from Label.lngList, whatever JSON is
     * passed in.
     */
    private static String setMessage(JSONObject jsonObject) {

        return Label.lngList.get("YOU_HAVE_NEW_RIDE_PLEASE_CHK_IT");

    }

    /**
     * Sends a system-wide broadcast whose action is this app's package name plus "_broadcast",
     * with the whole JSON as text in the data extra. The service's broadcast, by contrast, is
     * local-only.
     */
    private static void sendBroadcast(Context context, JSONObject jsonObject) {
        Log.e(TAG, "Send Broadcast "+jsonObject.toString());
        final Intent intent = new Intent(context.getPackageName() + "_broadcast");
        intent.putExtra("data", jsonObject.toString());
        context.sendBroadcast(intent);
    }




}
