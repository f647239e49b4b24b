/*
 * Holds the LatLng where a journey ends, null until set. The event tag starts as "END_JOURNEY"
 * and, being public, can be reassigned by any caller.
 */
package com.welnevan.pickupcardriver.model.map_poliline.events;

import com.google.android.gms.maps.model.LatLng;

public class EndJourneyEvent {
    public String event = "END_JOURNEY";
    private LatLng endJourneyLatLng;

    public LatLng getEndJourneyLatLng() {
        return endJourneyLatLng;
    }

    public void setEndJourneyLatLng(LatLng endJourneyLatLng) {
        this.endJourneyLatLng = endJourneyLatLng;
    }
}
