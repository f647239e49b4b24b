package com.welnevan.pickupcardriver.model.historytripresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One trip of the driver's history; also the data of the trip detail reply.
 * distance is in metres. amount_pay is the total with a two-character currency prefix
 * (e.g. "RM25.00"); the detail dialog drops the first two characters. The fare lines are
 * display text; is_minimum picks minimum_fare over base_fare and per_km_fare.
 */
public class HistortTripResponseData {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("display_date")
    @Expose
    private String displayDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("start_address")
    @Expose
    private String startAddress;
    @SerializedName("finish_address")
    @Expose
    private String finishAddress;
    @SerializedName("consumer_name")
    @Expose
    private String consumerName;
    @SerializedName("consumer_photo")
    @Expose
    private String consumerPhoto;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("is_minimum")
    @Expose
    private boolean is_minimum;
    @SerializedName("minimum_fare")
    @Expose
    private String minimum_fare;
    @SerializedName("base_fare")
    @Expose
    private String base_fare;
    @SerializedName("per_km_fare")
    @Expose
    private String per_km_fare;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("charges")
    @Expose
    private List<Charge> charges = null;
    @SerializedName("amount_pay")
    @Expose
    private String amount_pay;
    @SerializedName("consumer2driver_feedback")
    @Expose
    private String consumer2driver_feedback;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getFinishAddress() {
        return finishAddress;
    }

    public void setFinishAddress(String finishAddress) {
        this.finishAddress = finishAddress;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getConsumerPhoto() {
        return consumerPhoto;
    }

    public void setConsumerPhoto(String consumerPhoto) {
        this.consumerPhoto = consumerPhoto;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public boolean isIs_minimum() {
        return is_minimum;
    }

    public void setIs_minimum(boolean is_minimum) {
        this.is_minimum = is_minimum;
    }

    public String getMinimum_fare() {
        return minimum_fare;
    }

    public void setMinimum_fare(String minimum_fare) {
        this.minimum_fare = minimum_fare;
    }

    public String getBase_fare() {
        return base_fare;
    }

    public void setBase_fare(String base_fare) {
        this.base_fare = base_fare;
    }

    public String getPer_km_fare() {
        return per_km_fare;
    }

    public void setPer_km_fare(String per_km_fare) {
        this.per_km_fare = per_km_fare;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<Charge> getCharges() {
        return charges;
    }

    public void setCharges(List<Charge> charges) {
        this.charges = charges;
    }

    public String getAmount_pay() {
        return amount_pay;
    }

    public void setAmount_pay(String amount_pay) {
        this.amount_pay = amount_pay;
    }

    public String getConsumer2driver_feedback() {
        return consumer2driver_feedback;
    }

    public void setConsumer2driver_feedback(String consumer2driver_feedback) {
        this.consumer2driver_feedback = consumer2driver_feedback;
    }

}
