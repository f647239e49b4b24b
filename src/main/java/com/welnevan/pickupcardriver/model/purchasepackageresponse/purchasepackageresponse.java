package com.welnevan.pickupcardriver.model.purchasepackageresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class purchasepackageresponse {

    @SerializedName("error")
    @Expose
    private Object error;
    @SerializedName("data")
    @Expose
    private PurchasePackageResponseData data;
    @SerializedName("status")
    @Expose
    private String status;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public PurchasePackageResponseData getData() {
        return data;
    }

    public void setData(PurchasePackageResponseData data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
