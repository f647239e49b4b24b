/*
 * Gson fills each field from the JSON key in its annotation, and only getters are exposed, so the
 * values stay as parsed and nothing is converted or checked here.
 */
package com.welnevan.pickupcardriver.model.buypackageresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One package on sale. amount must be plain decimal text (e.g. "125.00"): the buy screen
 * parses it as a double.
 */
public class BuyPackageResponseData {

    @SerializedName("package_id")
    @Expose
    private String packageId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Gson also binds a JSON number into this String, so an unquoted 125 arrives as the text
     * "125".
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * package_value and package_type are kept as text, and nothing here reads or converts them.
     */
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

    public String getDescription() {
        return description;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPackageType() {
        return packageType;
    }

}
