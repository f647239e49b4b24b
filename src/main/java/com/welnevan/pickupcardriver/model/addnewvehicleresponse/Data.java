/*
 * Wraps the "vehicles" JSON array as a list of AddNewVehicleData that Gson fills when parsing.
 */
package com.welnevan.pickupcardriver.model.addnewvehicleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

        @SerializedName("vehicles")
        @Expose
        private List<AddNewVehicleData> vehicles = null;

        public List<AddNewVehicleData> getVehicles() {
            return vehicles;
        }

        public void setVehicles(List<AddNewVehicleData> vehicles) {
            this.vehicles = vehicles;
        }

    }
