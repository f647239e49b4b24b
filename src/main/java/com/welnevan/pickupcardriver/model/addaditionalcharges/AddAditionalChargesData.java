package com.welnevan.pickupcardriver.model.addaditionalcharges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One additional charge type; id is posted back as additional_charge_type_id.
 */
public class AddAditionalChargesData {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
