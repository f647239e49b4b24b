package com.welnevan.pickupcardriver.model.purchasepackageresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * display_date is the package's end, as "yyyy-MM-dd HH:mm:ss"; the home screen counts down to it.
 */
public class PurchasePackageResponseData {

    @SerializedName("display_date")
    @Expose
    private String display_date;

    public String getDisplay_date() {
        return display_date;
    }

}
