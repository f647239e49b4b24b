// Stand-in for com.firebase:geofire-android, which no registry here serves (it needs
// firebase-database): a latitude/longitude pair.
package com.firebase.geofire;

public class GeoLocation {

    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
