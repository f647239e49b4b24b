/*
 * Gson target for one day's history: earned stays as server text, and data lists that day's trips,
 * each a HistortTripResponseData.
 */
package com.welnevan.pickupcardriver.model.historytripresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The day's total earnings and its trips.
 */
public class HistortTripResponseSubData {

    @SerializedName("earned")
    @Expose
    private String earned;
    /**
     * Null if the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<HistortTripResponseData> data = null;

    public String getEarned() {
        return earned;
    }

    public List<HistortTripResponseData> getData() {
        return data;
    }

}
