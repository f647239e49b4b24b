package com.welnevan.pickupcardriver.model.TripDetailApiResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welnevan.pickupcardriver.model.historytripresponse.HistortTripResponseData;

/**
 * Detail of one trip: the same fields as a history entry, fare lines, charges and total
 * (amount_pay) included.
 */
public class TripDetailApiResponse {

    @SerializedName("data")
    @Expose
    private HistortTripResponseData data;
    @SerializedName("status")
    @Expose
    private String status;

    public HistortTripResponseData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
