package com.welnevan.pickupcardriver.model.driverregisterresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Registration reply. Callers read only the status, so only it is mapped.
 */
public class RegisterApiResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
