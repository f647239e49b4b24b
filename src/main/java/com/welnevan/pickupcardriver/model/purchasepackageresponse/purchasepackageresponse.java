package com.welnevan.pickupcardriver.model.purchasepackageresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class purchasepackageresponse {

    @SerializedName("data")
    @Expose
    private PurchasePackageResponseData data;
    @SerializedName("status")
    @Expose
    private String status;

    public PurchasePackageResponseData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
