package com.welnevan.pickupcardriver.model.historytripresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistortTripResponse {

    @SerializedName("error")
    @Expose
    private Object error;
    @SerializedName("data")
    @Expose
    private HistortTripResponseSubData data;
    @SerializedName("status")
    @Expose
    private String status;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public HistortTripResponseSubData getData() {
        return data;
    }

    public void setData(HistortTripResponseSubData data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
