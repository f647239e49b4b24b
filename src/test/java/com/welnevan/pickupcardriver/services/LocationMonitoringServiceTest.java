/*
 * Checks the location service against the Firebase database and local broadcasts. After login,
 * app.moveTo feeds a position. read() then attaches a value listener to drivers/<id>, settles and
 * returns the node as a Map. listen() collects every local broadcast of one action into a list.
 * The tests cover the node's layout, that a second start of the service does not double the
 * location broadcast, and that a stopped service sends no account-change broadcast.
 */
package com.welnevan.pickupcardriver.services;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.firebase.geofire.GeoLocation;
import com.firebase.geofire.core.GeoHash;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.welnevan.pickupcardriver.Drivers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class LocationMonitoringServiceTest {

    private final AppHost app = new AppHost();

    @Before
    public void start() throws Exception {
        app.start(0);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void locationsFromFusedProviderLandUnderDriverInLiveDatabase() {
        State.Driver driver = Drivers.loggedIn(app);
        app.moveTo(3.1390, 101.6869);
        // Checking the first position before moving again shows the node is rewritten on each move
        // rather than written once.
        assertEquals(3.1390, read("drivers/" + driver.id).get("latitude"));
        app.moveTo(3.1478, 101.6953);

        Map<?, ?> node = read("drivers/" + driver.id);
        assertEquals(3.1478, node.get("latitude"));
        assertEquals(101.6953, node.get("longitude"));
        // Besides plain latitude and longitude, the node carries GeoFire's fields: l as a [lat,
        // lng] list and g as the geohash of that same point.
        assertEquals(Arrays.asList(3.1478, 101.6953), node.get("l"));
        assertEquals(new GeoHash(new GeoLocation(3.1478, 101.6953)).getGeoHashString(), node.get("g"));
        // Moving alone leaves the status as offline.
        assertEquals("offline", node.get("status"));
    }

    @Test
    public void serviceStartedAgainSendsEachLocationOnce() {
        Drivers.loggedIn(app);
        // Starting the service again after login must not multiply the broadcasts: one move below
        // must produce exactly one.
        app.current().startService(new Intent(app.current(), LocationMonitoringService.class));
        app.settle();

        // The receiver is registered after settle, so broadcasts from start-up are not counted.
        List<Intent> sent = listen(LocationMonitoringService.ACTION_LOCATION_BROADCAST);
        app.moveTo(3.1390, 101.6869);
        assertEquals(1, sent.size());
    }

    @Test
    public void stoppedServiceSendsNoMoreAccountChanges() {
        Drivers.loggedIn(app);
        app.current().stopService(new Intent(app.current(), LocationMonitoringService.class));
        app.settle();

        List<Intent> sent = listen(LocationMonitoringService.ACTION_USER_BROADCAST);
        // A ban is an account change; with the service stopped, no ACTION_USER_BROADCAST may
        // arrive for it.
        app.backend.ban(Drivers.MOBILE);
        app.settle();
        assertEquals(0, sent.size());
    }

    private List<Intent> listen(String action) {
        // A final list captured by the anonymous receiver; callers read it after triggering
        // events.
        final List<Intent> sent = new ArrayList<>();
        LocalBroadcastManager.getInstance(app.current()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter(action));
        return sent;
    }

    private Map<?, ?> read(String path) {
        // A one-element array, because the anonymous listener can only write through an
        // effectively final holder.
        final Map<?, ?>[] value = new Map<?, ?>[1];
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference(path);
        ValueEventListener listener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(Map.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener is removed after settling, so later writes do not change the returned
        // value. If no snapshot arrived, or the path holds no data, the result is null.
        app.settle();
        ref.removeEventListener(listener);
        return value[0];
    }
}
