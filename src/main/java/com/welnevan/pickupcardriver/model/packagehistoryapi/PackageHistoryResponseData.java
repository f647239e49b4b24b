package com.welnevan.pickupcardriver.model.packagehistoryapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bought package. amount is shown as sent, e.g. "RM125.00".
 */
public class PackageHistoryResponseData {

    @SerializedName("package_id")
    @Expose
    private String packageId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("buy_date")
    @Expose
    private String buyDate;
    @SerializedName("package_value")
    @Expose
    private String packageValue;
    @SerializedName("package_type")
    @Expose
    private String packageType;

    public String getPackageId() {
        return packageId;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPackageType() {
        return packageType;
    }

}
