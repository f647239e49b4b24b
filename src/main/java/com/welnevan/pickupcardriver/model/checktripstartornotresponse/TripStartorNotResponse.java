/*
 * Gson target for the current-trip check: data carries the trip and its status, which decides the
 * next step.
 */
package com.welnevan.pickupcardriver.model.checktripstartornotresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripStartorNotResponse {

    /**
     * Null if the reply has no data object.
     */
    @SerializedName("data")
    @Expose
    private TripStartorNotResponseData data;
    @SerializedName("status")
    @Expose
    private String status;

    public TripStartorNotResponseData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
