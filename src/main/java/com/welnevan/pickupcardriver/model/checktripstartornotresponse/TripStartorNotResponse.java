package com.welnevan.pickupcardriver.model.checktripstartornotresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripStartorNotResponse {

    @SerializedName("error")
    @Expose
    private Object error;
    @SerializedName("data")
    @Expose
    private TripStartorNotResponseData data;
    @SerializedName("status")
    @Expose
    private String status;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public TripStartorNotResponseData getData() {
        return data;
    }

    public void setData(TripStartorNotResponseData data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
