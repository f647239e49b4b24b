package com.welnevan.pickupcardriver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Generic reply of the action endpoints (logout, profile upload, charges, wallet, OTP). data is
 * kept as Object so a JSON string, object or number all bind; callers only show its toString().
 */
public class SuccessResponse {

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
