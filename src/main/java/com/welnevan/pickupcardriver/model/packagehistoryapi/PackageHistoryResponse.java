package com.welnevan.pickupcardriver.model.packagehistoryapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageHistoryResponse {

    @SerializedName("error")
    @Expose
    private Object error;
    @SerializedName("data")
    @Expose
    private PackageHistoryResponseSubData data;
    @SerializedName("status")
    @Expose
    private String status;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public PackageHistoryResponseSubData getData() {
        return data;
    }

    public void setData(PackageHistoryResponseSubData data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
