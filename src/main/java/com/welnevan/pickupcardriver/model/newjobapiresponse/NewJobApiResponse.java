package com.welnevan.pickupcardriver.model.newjobapiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewJobApiResponse {

    @SerializedName("data")
    @Expose
    private NewJobApiResponseData data;
    @SerializedName("status")
    @Expose
    private String status;

    public NewJobApiResponseData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
