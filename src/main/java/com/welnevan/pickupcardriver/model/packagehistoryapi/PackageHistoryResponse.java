package com.welnevan.pickupcardriver.model.packagehistoryapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageHistoryResponse {

    @SerializedName("data")
    @Expose
    private PackageHistoryResponseSubData data;
    @SerializedName("status")
    @Expose
    private String status;

    public PackageHistoryResponseSubData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
