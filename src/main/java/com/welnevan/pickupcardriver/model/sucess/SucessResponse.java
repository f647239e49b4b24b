package com.welnevan.pickupcardriver.model.sucess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the trip actions (cancel, accept, pickup, start, finish).
 */
public class SucessResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
