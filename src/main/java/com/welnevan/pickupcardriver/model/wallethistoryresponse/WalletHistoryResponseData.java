package com.welnevan.pickupcardriver.model.wallethistoryresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet transaction. description is a label code such as ADDED_BY_YOU or
 * DEDUCT_FOR_TRIP_BOOKING; amount and display_date are shown as sent.
 */
public class WalletHistoryResponseData {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("display_date")
    @Expose
    private String displayDate;

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getDisplayDate() {
        return displayDate;
    }

}
