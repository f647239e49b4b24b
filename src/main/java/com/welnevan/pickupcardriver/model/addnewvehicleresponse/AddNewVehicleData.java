/*
 * Holds one vehicle entry that Gson fills from JSON, with each field taken from the key named in
 * its @SerializedName. Instances are the elements of Data's vehicles list. The getter and setter
 * pairs only pass values through and never validate or convert them, so ids, numbers and photo
 * fields stay the raw strings the JSON carried. A key missing from the JSON leaves its field null.
 */
package com.welnevan.pickupcardriver.model.addnewvehicleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddNewVehicleData {

    /**
     * name, vehicleId, status and isDefault are the keys this record has beyond
     * driverregisterresponse.Vehicle; the other eight fields use the same JSON names in both
     * classes.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as a String, so vehicle ids are compared as text and never parsed as numbers here.
     */
    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId;
    @SerializedName("vehicle_type_id")
    @Expose
    private String vehicleTypeId;
    @SerializedName("vehicle_number")
    @Expose
    private String vehicleNumber;
    @SerializedName("road_tax")
    @Expose
    private String roadTax;
    /**
     * The insurance and four side photo fields hold whatever string the reply sent; nothing in
     * this class loads or checks them.
     */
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
    /**
     * status is free text from the reply, and comparing it with any expected value is left to the
     * caller.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A boxed Boolean, so a missing or JSON null is_default stays null rather than false.
     */
    @SerializedName("is_default")
    @Expose
    private Boolean isDefault;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Can return null; using it directly in an if unboxes it and throws NullPointerException in
     * that case, so a caller wanting a default can test Boolean.TRUE.equals(getIsDefault()).
     */
    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
