package com.welnevan.pickupcardriver.model.carlistapiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle type. id and vehicleTypeId both identify the type: the add-vehicle screen matches
 * id against a vehicle's vehicle_type_id, registration posts vehicleTypeId.
 */
public class Datum {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("vehicle_type_id")
    @Expose
    private String vehicleTypeId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

}
