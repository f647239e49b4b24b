// Stand-in for com.firebase:geofire-android, which no registry here serves (it needs
// firebase-database): stores locations under a database reference in GeoFire's layout.
package com.firebase.geofire;

import com.firebase.geofire.core.GeoHash;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GeoFire {

    private final DatabaseReference databaseReference;

    public GeoFire(DatabaseReference databaseReference) {
        this.databaseReference = databaseReference;
    }

    /**
     * Writes {g: geohash, l: [latitude, longitude]} under key, replacing what was there, with the
     * geohash as priority, then calls completionListener with key.
     */
    public void setLocation(final String key, GeoLocation location, final CompletionListener completionListener) {
        GeoHash geoHash = new GeoHash(location);
        Map<String, Object> updates = new HashMap<>();
        updates.put("g", geoHash.getGeoHashString());
        updates.put("l", Arrays.asList(location.latitude, location.longitude));
        databaseReference.child(key).setValue(updates, geoHash.getGeoHashString(), new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError error, DatabaseReference ref) {
                completionListener.onComplete(key, error);
            }
        });
    }

    public interface CompletionListener {
        void onComplete(String key, DatabaseError error);
    }
}
