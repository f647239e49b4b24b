package com.welnevan.pickupcardriver.model.addnewvehicleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of every vehicle endpoint (add, get, update, set-default, delete): data holds the
 * driver's vehicles.
 */
public class AddNewVehicleResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private String status;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
