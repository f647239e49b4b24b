package com.welnevan.pickupcardriver.model.TripDetailApiResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welnevan.pickupcardriver.model.historytripresponse.HistortTripResponseData;

/**
 * Detail of one trip: the same fields as a history entry, fare lines, charges and total
 * (amount_pay) included.
 */
public class TripDetailApiResponse {

    @SerializedName("error")
    @Expose
    private Object error;
    @SerializedName("data")
    @Expose
    private HistortTripResponseData data;
    @SerializedName("status")
    @Expose
    private String status;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public HistortTripResponseData getData() {
        return data;
    }

    public void setData(HistortTripResponseData data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
