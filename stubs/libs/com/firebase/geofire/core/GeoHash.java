// Stand-in for com.firebase:geofire-android, which no registry here serves (it needs
// firebase-database): the standard base32 geohash of a location.
package com.firebase.geofire.core;

import com.firebase.geofire.GeoLocation;

public class GeoHash {

    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
    /** GeoFire's default: 10 characters, about a metre. */
    private static final int DEFAULT_PRECISION = 10;

    private final String geoHash;

    /**
     * Halves the longitude and latitude ranges in turn, longitude first, one bit per halving,
     * and writes every 5 bits as one base32 character.
     */
    public GeoHash(GeoLocation location) {
        double[] latitudeRange = {-90.0, 90.0};
        double[] longitudeRange = {-180.0, 180.0};
        StringBuilder hash = new StringBuilder();
        boolean longitudeBit = true;
        int bits = 0;
        int value = 0;
        while (hash.length() < DEFAULT_PRECISION) {
            double[] range = longitudeBit ? longitudeRange : latitudeRange;
            double coordinate = longitudeBit ? location.longitude : location.latitude;
            double mid = (range[0] + range[1]) / 2;
            value <<= 1;
            if (coordinate >= mid) {
                value |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            longitudeBit = !longitudeBit;
            if (++bits == 5) {
                hash.append(BASE32.charAt(value));
                bits = 0;
                value = 0;
            }
        }
        geoHash = hash.toString();
    }

    public String getGeoHashString() {
        return geoHash;
    }
}
