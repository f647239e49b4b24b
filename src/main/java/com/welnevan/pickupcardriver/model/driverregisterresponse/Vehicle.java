/*
 * Mirrors the vehicle object in the driver registration reply: Gson fills each String field from
 * its snake_case JSON key, and the getters and setters only pass the values through. It shares its
 * type, number, road tax and photo keys with AddNewVehicleData but has no id, name, status or
 * default flag, so Gson skips those keys if a reply carrying them is parsed into this class.
 */
package com.welnevan.pickupcardriver.model.driverregisterresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    /**
     * Every field is a String, so vehicle_type_id and vehicle_number are kept exactly as sent,
     * including leading zeros or spaces, and absent keys leave null.
     */
    @SerializedName("vehicle_type_id")
    @Expose
    private String vehicleTypeId;
    @SerializedName("vehicle_number")
    @Expose
    private String vehicleNumber;
    @SerializedName("road_tax")
    @Expose
    private String roadTax;
    @SerializedName("insurance_photo")
    @Expose
    private String insurancePhoto;
    @SerializedName("vehicle_photo_front")
    @Expose
    private String vehiclePhotoFront;
    @SerializedName("vehicle_photo_rear")
    @Expose
    private String vehiclePhotoRear;
    @SerializedName("vehicle_photo_right")
    @Expose
    private String vehiclePhotoRight;
    @SerializedName("vehicle_photo_left")
    @Expose
    private String vehiclePhotoLeft;

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getRoadTax() {
        return roadTax;
    }

    public void setRoadTax(String roadTax) {
        this.roadTax = roadTax;
    }

    public String getInsurancePhoto() {
        return insurancePhoto;
    }

    public void setInsurancePhoto(String insurancePhoto) {
        this.insurancePhoto = insurancePhoto;
    }

    public String getVehiclePhotoFront() {
        return vehiclePhotoFront;
    }

    public void setVehiclePhotoFront(String vehiclePhotoFront) {
        this.vehiclePhotoFront = vehiclePhotoFront;
    }

    public String getVehiclePhotoRear() {
        return vehiclePhotoRear;
    }

    public void setVehiclePhotoRear(String vehiclePhotoRear) {
        this.vehiclePhotoRear = vehiclePhotoRear;
    }

    public String getVehiclePhotoRight() {
        return vehiclePhotoRight;
    }

    public void setVehiclePhotoRight(String vehiclePhotoRight) {
        this.vehiclePhotoRight = vehiclePhotoRight;
    }

    public String getVehiclePhotoLeft() {
        return vehiclePhotoLeft;
    }

    public void setVehiclePhotoLeft(String vehiclePhotoLeft) {
        this.vehiclePhotoLeft = vehiclePhotoLeft;
    }

}
