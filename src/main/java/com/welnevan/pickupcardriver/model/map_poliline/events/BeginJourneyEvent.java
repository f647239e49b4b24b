/*
 * Holds the LatLng a journey starts at, which stays null until setBeginLatLng is called; the
 * private event tag is fixed at "BEGIN_JOURNEY".
 */
package com.welnevan.pickupcardriver.model.map_poliline.events;

import com.google.android.gms.maps.model.LatLng;

public class BeginJourneyEvent {
    private LatLng beginLatLng;
    private String event = "BEGIN_JOURNEY";

    public LatLng getBeginLatLng() {
        return beginLatLng;
    }

    public void setBeginLatLng(LatLng beginLatLng) {
        this.beginLatLng = beginLatLng;
    }
}
