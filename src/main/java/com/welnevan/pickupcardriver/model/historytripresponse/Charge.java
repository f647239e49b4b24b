/*
 * Gson target for one charge line: title names it and amount stays as the server's text, so
 * nothing here converts or rounds it.
 */
package com.welnevan.pickupcardriver.model.historytripresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An additional charge added to a trip.
 */
public class Charge {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

}
