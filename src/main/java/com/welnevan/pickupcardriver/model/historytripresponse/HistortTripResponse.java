/*
 * Gson target for the trip history reply: data wraps the day's earnings and trips in
 * HistortTripResponseSubData.
 */
package com.welnevan.pickupcardriver.model.historytripresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistortTripResponse {

    /**
     * Null when the reply lacks data.
     */
    @SerializedName("data")
    @Expose
    private HistortTripResponseSubData data;
    @SerializedName("status")
    @Expose
    private String status;

    public HistortTripResponseSubData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
