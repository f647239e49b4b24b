/*
 * Holds one LatLng, null until setCurrentLatLng stores it. getCurrentLatLng hands back that same
 * reference, and the private event tag holds "BEGIN_JOURNEY".
 */
package com.welnevan.pickupcardriver.model.map_poliline.events;

import com.google.android.gms.maps.model.LatLng;

public class CurrentJourneyEvent {
    private LatLng currentLatLng;
    private String event = "BEGIN_JOURNEY";

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }
}
