/*
 * Runs as a foreground service that gets fused location fixes through a GoogleApiClient, writes
 * each fix for the current driver to the Firebase Realtime Database under drivers/<driverid>, and
 * passes location, user and trip data to the app with local broadcasts. onCreate promotes the
 * service to the foreground and attaches value listeners to userdata/<id> and assigntrip/<id>,
 * with the id read from preferences at that moment. onStartCommand builds and connects the client,
 * onConnected starts updates, and each fix reaches onLocationChanged, which writes the record and
 * broadcasts the coordinates. onDestroy detaches the client and both listeners, then broadcasts a
 * "restartservice" action.
 */
package com.welnevan.pickupcardriver.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.firebase.geofire.GeoFire;
import com.firebase.geofire.GeoLocation;
import com.firebase.geofire.core.GeoHash;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.LocationModel;
import com.welnevan.pickupcardriver.model.NewTrip;
import com.welnevan.pickupcardriver.model.UserModel;
import com.welnevan.pickupcardriver.utils.AppPrefrence;
import com.welnevan.pickupcardriver.utils.ConstantStore;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The service is its own connection callback, connection-failure listener and location listener,
 * so the client and the fused location API call back into this instance.
 */
public class LocationMonitoringService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final String TAG = LocationMonitoringService.class.getSimpleName();
    /**
     * Each action string is the class's full name with a suffix appended, and each EXTRA_ key
     * below names a value carried by those broadcasts.
     */
    public static final String ACTION_LOCATION_BROADCAST = LocationMonitoringService.class.getName() + "LocationBroadcast";
    public static final String ACTION_SERVICES_BROADCAST = LocationMonitoringService.class.getName() + "LocationBroadcast";
    public static final String ACTION_USER_BROADCAST = LocationMonitoringService.class.getName() + "UserBroadcast";
    public static final String ACTION_USER_BROADCAST_TRIPID = LocationMonitoringService.class.getName() + "TripBroadcast";
    public static final String EXTRA_LATITUDE = "extra_latitude";
    public static final String EXTRA_USERNAME = "extra_username";
    public static final String EXTRA_DEVICEID = "extra_deviceid";
    public static final String EXTRA_STATUS = "extra_status";
    public static final String EXTRA_STATUS_TRIP = "extra_status_trip";
    public static final String EXTRA_LONGITUDE = "extra_longitude";
    /**
     * Database node and child names used when writing driver records.
     */
    String mDRIVER = "drivers";
    String modelid = "";
    String driverid = "";
    String mDRIVERIDlbl = "driver_id";
    String mLATITUDElbl = "latitude";
    String mLONGITUDElbl = "longitude";
    GeoFire geoFire = null;
    /**
     * One map is reused for every write, so each fix overwrites the same keys rather than building
     * a new map.
     */
    HashMap<String, Object> updates = new HashMap<>();

    /**
     * The geohash and completion listener are kept as fields so the listener's body can read the
     * latest geohash.
     */
    GeoHash geoHash;
    DatabaseReference.CompletionListener completionListener;
    /**
     * Last fix received, read by getLatitude and getLongitude.
     */
    Location location;
    double latitude;
    double longitude;


    /**
     * Configured in onStartCommand before each connect.
     */
    LocationRequest mLocationRequest = new LocationRequest();
    GoogleApiClient mLocationClient;

    /**
     * Checked by both database listeners, and when false each one detaches itself on its next data
     * change.
     */
    boolean running = true;

    AppPrefrence appPrefrence;


    /**
     * References and listeners are held so onDestroy can remove exactly the listeners that were
     * added.
     */
    DatabaseReference userDataRef;
    ValueEventListener userDataListener;
    DatabaseReference assignTripRef;
    ValueEventListener assignTripListener;

    /**
     * No binding is offered, so the service runs only when started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences must exist before the two listener setups, which both read DRIVER_ID from
        // them.
        appPrefrence = new AppPrefrence();
        Log.e(TAG, "onCreate: ");
        // A bare Notification is used on SDK levels below 26, and a channel-backed one from 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createForeground();
        } else {
            // Notification id 1 is used below API 26 and id 2 from 26.
            startForeground(1, new Notification());
        }
        // Both listener paths are fixed here, so a DRIVER_ID stored later is not picked up until
        // the service is created again.
        setFirebaseListiner();
        newtripFirebaseListiner();
    }


    /**
     * Builds an ongoing, minimum-priority service notification on the channel and promotes the
     * service with it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public void createForeground() {
        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                        createNotificationChannel(notificationManager) :
                        "";

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId);

        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MIN)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();

        // On every API level this method can run on the check holds, so the notification is
        // rebuilt with the white accent color and that rebuilt one is what startForeground
        // receives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.white));
            notification = notificationBuilder.build();
        }
        startForeground(2, notification);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(NotificationManager notificationManager) {
        // Channel id and name are the same constant, and registering a channel whose id already
        // exists does not create a second one.
        String channelId = "FETCHDRIVER";
        String channelName = "FETCHDRIVER";
        NotificationChannel notificationChannel =
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_NONE);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(notificationChannel);
        return channelId;
    }










    /**
     * The first start command builds the client, and every one connects it (a no-op once it is
     * connected). The request asks for a fix every 10 s,
     * accepts them as often as every 1 s when available, uses high accuracy, and needs at least 1
     * m of movement. START_STICKY lets the system recreate the service after it is killed, and the
     * intent may then be null.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand: ");
        // Built only on the first start command, so repeated starts reuse one client and its
        // callbacks.
        if (mLocationClient == null)
            mLocationClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(com.google.android.gms.location.LocationServices.API)
                .build();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(1);
        mLocationClient.connect();


        return START_STICKY;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        // Removes updates from the client, which only a connected client can do, and the
        // live-database listeners, so that a stopped service sends nothing more.
        if (mLocationClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, this);
        mLocationClient.disconnect();
        userDataRef.removeEventListener(userDataListener);
        assignTripRef.removeEventListener(assignTripListener);
        // setAction replaces the action given to the constructor, so receivers see only
        // "restartservice".
        Intent intent = new Intent(ACTION_SERVICES_BROADCAST);
        intent.setAction("restartservice");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }




    @Override
    public void onConnected(Bundle bundle) {
        // Returns only when both fine and coarse permission are missing, so either grant lets
        // updates start.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "== Error On onConnected() Permission not granted");
            //Permission not granted by user so cancel the further execution.
            return;
        }
        // Updates are requested only while connected, because the fused API rejects a client that
        // is not.
        if (mLocationClient.isConnected())
            LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, mLocationRequest, this);
        Log.d(TAG, "Connected to Google API");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(TAG, "Connection suspended");
    }

    //to get the location change
    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "Location changed");
        if (location != null) {
            // The fix is stored even when no driver id is set, so the getters still return it.
            this.location = location;
            Log.d(TAG, "== location != null");
            // Fixed provider and vehicle-model values are stored first, so the modelid read back
            // below is the model value just written.
            appPrefrence.putString(ConstantStore.PROVIDERID,"PRO0000");
            appPrefrence.putString(ConstantStore.VEHICLEMODEL,"SUV");
            appPrefrence.getString(ConstantStore.PROVIDERID);
            driverid = appPrefrence.getString("DRIVER_ID");
            modelid = appPrefrence.getString(ConstantStore.VEHICLEMODEL);
            // Without a stored DRIVER_ID nothing is written to the database and nothing is
            // broadcast.
            if (!TextUtils.isEmpty(driverid)) {
                initGeoFire(location);
                sendMessageToUI(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
            }

        }
    }


    //Send lat/lng to broadcast to be displayed in the app
    private void sendMessageToUI(String lat, String lng) {
        Log.d(TAG, "Sending info...");
        Intent intent = new Intent(ACTION_LOCATION_BROADCAST);
        intent.putExtra(EXTRA_LATITUDE, lat);
        intent.putExtra(EXTRA_LONGITUDE, lng);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    //Send user data to broadcast to be displayed in the app
    private void sendUserDataToUI(String user_name, String user_deviceId, String status) {
        Log.d(TAG, "Sending info...");
        Log.e("DSggsdgsd", String.valueOf(user_deviceId));
        Intent intent = new Intent(ACTION_USER_BROADCAST);
        intent.putExtra(EXTRA_USERNAME, user_name);
        intent.putExtra(EXTRA_DEVICEID, user_deviceId);
        intent.putExtra(EXTRA_STATUS, status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "Failed to connect to Google API");

    }


    /**************************** GeoFire Start *******************************/
    private void initGeoFire(Location location) {
        final DatabaseReference ref = FirebaseDatabase.getInstance().getReference(mDRIVER);
        LocationModel driverLocation = null;
        // An empty model is stored as "none" and kept in the field for later fixes.
        if (TextUtils.isEmpty(modelid)) {
            modelid = "none";
        }
        if (!TextUtils.isEmpty(appPrefrence.getString("DRIVER_STATUS"))) {

            if (appPrefrence.getString("DRIVER_STATUS").equalsIgnoreCase("On")) {
                driverLocation = new LocationModel(driverid, modelid, location.getLatitude(), location.getLongitude(), location.getBearing(), "online", "true");
            } else {
                driverLocation = new LocationModel(driverid, modelid, location.getLatitude(), location.getLongitude(), location.getBearing(), "offline", "true");
            }
        } else {
            driverLocation = new LocationModel(driverid, modelid, location.getLatitude(), location.getLongitude(), location.getBearing(), "online", "true");
        }
        GeoLocation geoLocation = new GeoLocation(location.getLatitude(), location.getLongitude());


        // The geohash "g" and "l" are refreshed from each new fix.
        geoHash = new GeoHash(geoLocation);

        // The "g" geohash string and the "l" [lat, lng] pair follow GeoFire's record layout, so
        // GeoFire queries on the drivers node can find this driver. The other keys repeat the
        // position alongside status fields for plain reads.
        updates.put("g", geoHash.getGeoHashString());
        updates.put("l", Arrays.asList(location.getLatitude(), location.getLongitude()));
        updates.put("latitude", driverLocation.getLat());
        updates.put("longitude", driverLocation.getLng());
        updates.put("fleet_type", driverLocation.getModelid());
        updates.put("bearing", driverLocation.getBearing());
        updates.put("status", driverLocation.getStatus());
        updates.put("is_trip_ongoing", driverLocation.getIs_trip_ongoing());
        updates.put("l", Arrays.asList(location.getLatitude(), location.getLongitude()));
        // The first call also creates the listener. Every call writes the whole map with setValue,
        // which replaces every other child under drivers/<driverid>.
        if (completionListener == null) {
            completionListener = new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(@androidx.annotation.Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                    ref.child(driverid).setValue(updates, geoHash.getGeoHashString(), completionListener);
                    Log.e(TAG, "onComplete: " + databaseError.getMessage());
                }
            };
        }
        // Written without a completion callback, so write errors are not reported here.
        ref.child(driverid).setValue(updates);
    }


    /**
     * Returns the latitude of the last fix, or 0.0 before any fix arrives, and keeps the last
     * value while location stays null.
     */
    public double getLatitude(){
        if (location != null){
            latitude = location.getLatitude();
        }
        return latitude;
    }


    /**
     * Function to get longitude
     * */
    public double getLongitude(){
        if (location != null){
            longitude = location.getLongitude();
        }


        return longitude;
    }
    /**************************** FirBase Listener Start *******************************/

    private void setFirebaseListiner() {
        userDataRef = FirebaseDatabase.getInstance()
                .getReference("userdata/" + appPrefrence.getString("DRIVER_ID"));
        Log.e(TAG, "subscribeToUpdates: ");
        userDataListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                Log.e(TAG, "Data: " + dataSnapshot);
                Log.e("SAFsafsaf", "Data: " + dataSnapshot);

                // A missing node maps to null, and then nothing is broadcast.
                UserModel user = dataSnapshot.getValue(UserModel.class);
                if (user == null) {
                    return;
                }

                Log.e("SFAsafsafsaf", "getUser_deviceId==>" + user.getUser_deviceID());
                sendUserDataToUI("", user.getUser_deviceID(), user.getStatus());
                Log.e(TAG, "USERdata: " + user.toString());


                if (!running) {
                    userDataRef.removeEventListener(userDataListener);
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e(TAG, "Failed to read value " + databaseError.toException());
            }
        };
        userDataRef.addValueEventListener(userDataListener);


    }

    /**
     * Listens for the driver's assigntrip node and forwards each trip status through newTrip.
     */
    private void newtripFirebaseListiner() {
        assignTripRef = FirebaseDatabase.getInstance()
                .getReference("assigntrip/" + appPrefrence.getString("DRIVER_ID"));
        Log.e(TAG, "subscribeToUpdates: ");
        assignTripListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                Log.e(TAG, "Data: " + dataSnapshot);
                Log.e("SAFsafsaf", "Data: " + dataSnapshot);

                // A missing or removed assignment gives null and sends no broadcast.
                NewTrip trip = dataSnapshot.getValue(NewTrip.class);
                if (trip == null) {
                    return;
                }

                Log.e("SFAsafsafsaf", "getStatus==>" + trip.getStatus());
                newTrip(trip.getStatus());
                Log.e(TAG, "USERdata: " + trip.toString());

                Log.e("afssafafasf", "" + running);
                if (!running) {
                    assignTripRef.removeEventListener(assignTripListener);
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e(TAG, "Failed to read value " + databaseError.toException());
            }
        };
        assignTripRef.addValueEventListener(assignTripListener);
    }


    /**
     * Broadcasts the trip status under EXTRA_STATUS_TRIP for the app to handle.
     */
    private void newTrip(String status) {
        Log.d(TAG, "Sending info...");
        Log.e("DSggsdgsd", "status==>" + status);
        Intent intent = new Intent(ACTION_USER_BROADCAST_TRIPID);
        intent.putExtra(EXTRA_STATUS_TRIP, status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * On the first call, creates a GeoFire on the drivers node, sets this driver's location, and
     * writes driver_id, latitude and longitude in its completion callback. Later calls write those
     * three children directly without GeoFire. The driverid field is set only in
     * onLocationChanged.
     */
    public void setLocationUpdate(Location location) {
        final DatabaseReference ref = FirebaseDatabase.getInstance().getReference(mDRIVER);
        if (geoFire == null) {
            geoFire = new GeoFire(ref);
            geoFire.setLocation(driverid, new GeoLocation(location.getLatitude(), location.getLongitude()),
                    new GeoFire.CompletionListener() {
                        @Override
                        public void onComplete(String key, DatabaseError error) {{
                            // The key passed back is the driverid given to setLocation, so these
                            // writes land on the same record.
                            ref.child(key).child(mDRIVERIDlbl).setValue(driverid);
                            ref.child(key).child(mLATITUDElbl).setValue(location.getLatitude());
                            ref.child(key).child(mLONGITUDElbl).setValue(location.getLongitude());

                        }
                        }
                    });
        } else {

            ref.child(driverid).child(mDRIVERIDlbl).setValue(driverid);
            ref.child(driverid).child(mLATITUDElbl).setValue(location.getLatitude());
            ref.child(driverid).child(mLONGITUDElbl).setValue(location.getLongitude());

        }
    }

}
