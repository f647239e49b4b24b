package com.welnevan.pickupcardriver.model.commonapiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Generic reply of resend-otp, get-cms-link and rating-trip; data is whatever the endpoint sends.
 */
public class CommanApiResposne {

    @SerializedName("data")
    @Expose
    private Object data;
    @SerializedName("status")
    @Expose
    private String status;

    public Object getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
