/*
 * Handles Firebase Cloud Messaging callbacks, and onNewToken saves each refreshed token in
 * AppPrefrence. onMessageReceived acts only on messages that carry a data payload. It parses that
 * payload, sends a local "MyData" broadcast carrying the push type, plays a bundled tone for
 * new_ride pushes, and posts a notification that opens SplashActivity. broadcastManager is set in
 * onCreate, which the framework runs before any message callback.
 */
package com.welnevan.pickupcardriver.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.utils.AppPrefrence;
import com.welnevan.pickupcardriver.utils.Constants;
import com.welnevan.pickupcardriver.view.SplashActivity;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    public static int notify_id=0;

    String msg1;
    String jobtype;

    /**
     * Set once in onCreate and reused by every onMessageReceived call.
     */
    LocalBroadcastManager broadcastManager;

    @Override
    public void onCreate() {
        super.onCreate();

        broadcastManager = LocalBroadcastManager.getInstance(this);

    }

    /**
     * Stores a new FCM token under FCM_TOKEN, which login, register and logout send. The service may
     * start before any screen, so the store is opened on the application context.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        AppPrefrence.getInstance(getApplicationContext()).putString(Constants.FCM_TOKEN, token);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        // Serialized for logging only; a message with no notification block logs "null".
        String notification = new Gson().toJson(remoteMessage.getNotification());
        Log.e(TAG, "From: " + notification);

        Log.e(TAG, "From: " + remoteMessage.getMessageType());


        Log.e(TAG, "From: " + remoteMessage.getData().toString());

        // The data map's toString text is what gets parsed as JSON below. The code expects that
        // parse to yield a nested "data" object holding "type" and "message".
        String payload = remoteMessage.getData().toString();
        Log.e(TAG, "NotificationPayload: "+payload);

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "NotificationPayload: "+payload);

            // One catch covers every step. A missing data object (NullPointerException), a missing
            // type or message (JSONException), or an unparsable payload each end the handling with
            // only a log line.
            try {
                JSONObject object = new JSONObject(payload);

                JSONObject dataObject = object.optJSONObject("data");



                // The broadcast goes out before message is read. A push with a type but no message
                // therefore still reaches in-process receivers registered for "MyData", though no
                // notification follows.
                Intent broadcastIntent = new Intent("MyData");
                //use putExtra to pass data

                broadcastIntent.putExtra("pushtype",dataObject.getString("type"));
                Log.e(TAG, "datagetString"+dataObject.getString("type")+"");

                broadcastManager.sendBroadcast(broadcastIntent);


                String message_obj = object.optJSONObject("data").getString("message");
                Log.e("Dsfdgdfgdgdf",message_obj+"");

                Intent intent = new Intent(this, SplashActivity.class);
                // NEW_TASK is needed to launch an activity from a service. CLEAR_TASK drops the
                // existing task, so tapping the notification restarts the app at SplashActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);


                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

                // Only "new_ride" pushes, matched ignoring case, play the bundled alert tone.
                if (dataObject.getString("type").equalsIgnoreCase("new_ride")) {

                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Log.e("Sfaasfasf",defaultSoundUri+"");


                    // Points at the raw alert_tone_tri resource inside this app's package. The
                    // tone plays at once through Ringtone, separately from the notification.
                    Uri alertToneUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.alert_tone_tri);
                    Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), alertToneUri);
                    r.play();
                }else {

                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(message_obj)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);


                // From Android O on, a notification is shown only on an existing channel, so the
                // channel is created before notify. Creating the same channel ID again on later
                // pushes updates that channel rather than adding another.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CharSequence channelName = getString(R.string.app_name);

                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel notificationChannel = new NotificationChannel(channelName + "_CHANNEl_ID", channelName + "_CHANNEL", importance);

                    notificationBuilder.setChannelId(channelName + "_CHANNEl_ID");
                    notificationManager.createNotificationChannel(notificationChannel);
                }



                // The fixed ID 0 makes each push replace the previous notification. That includes
                // one posted by MyNotificationHelper, which also uses 0.
                notificationManager.notify(0, notificationBuilder.build());

            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }



        }
    }
}
