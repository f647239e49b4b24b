/*
 * Gson target for the packages on sale: data lists each package as BuyPackageResponseData, and
 * status carries the server's result.
 */
package com.welnevan.pickupcardriver.model.buypackageresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyPackageResponse {

    /**
     * Stays null if the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<BuyPackageResponseData> data = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<BuyPackageResponseData> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
