package com.welnevan.pickupcardriver.model.updateprofilepicapiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Upload reply: data is the stored image's URL, which later requests post back as is.
 */
public class UpdateProfilePicApiResponse {

    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("status")
    @Expose
    private String status;

    public String getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
