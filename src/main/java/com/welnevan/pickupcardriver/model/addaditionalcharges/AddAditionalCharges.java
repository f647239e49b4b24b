/*
 * Gson target for the list of additional charge types: data holds each type, and status holds the
 * server's result string.
 */
package com.welnevan.pickupcardriver.model.addaditionalcharges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAditionalCharges {

    /**
     * Stays null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<AddAditionalChargesData> data = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<AddAditionalChargesData> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
