/*
 * Gson target for the login reply: data holds the driver as LoginApiResponseData and is null when
 * the reply has no data object.
 */
package com.welnevan.pickupcardriver.model.loginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginApiResponse {

    @SerializedName("data")
    @Expose
    private LoginApiResponseData data;
    @SerializedName("status")
    @Expose
    private String status;

    public LoginApiResponseData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
