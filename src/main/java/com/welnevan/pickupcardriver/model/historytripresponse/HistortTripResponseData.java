/*
 * Gson fills every field by its JSON key, and the class only exposes them, deriving and checking
 * nothing, so each value arrives exactly as the server sent it.
 */
package com.welnevan.pickupcardriver.model.historytripresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One trip of the driver's history; also the data of the trip detail reply.
 * distance is in metres. amount_pay is the total with a two-character currency prefix
 * (e.g. "RM25.00"); the detail dialog drops the first two characters. The fare lines are
 * display text; is_minimum picks minimum_fare over base_fare, per_km_fare and per_min_fare.
 */
public class HistortTripResponseData {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    /**
     * display_date is already formatted text, and nothing here parses it as a date.
     */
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
    /**
     * Boxed, so a missing distance is null; e.g. 2500.0 means 2.5 km.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    /**
     * A primitive boolean, so a missing is_minimum reads as false, which selects the base, per-km
     * and per-minute lines.
     */
    @SerializedName("is_minimum")
    @Expose
    private boolean is_minimum;
    /**
     * The fare lines are strings, so the server's formatted text is kept unchanged.
     */
    @SerializedName("minimum_fare")
    @Expose
    private String minimum_fare;
    @SerializedName("base_fare")
    @Expose
    private String base_fare;
    @SerializedName("per_km_fare")
    @Expose
    private String per_km_fare;
    @SerializedName("per_min_fare")
    @Expose
    private String per_min_fare;
    /**
     * Also display text; nothing here subtracts it from amount_pay.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * Null when the trip has no charges key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("charges")
    @Expose
    private List<Charge> charges = null;
    /**
     * Dropping the first two characters of "RM7.50" leaves "7.50".
     */
    @SerializedName("amount_pay")
    @Expose
    private String amount_pay;
    @SerializedName("consumer2driver_feedback")
    @Expose
    private String consumer2driver_feedback;

    public String getTripId() {
        return tripId;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getFinishAddress() {
        return finishAddress;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getConsumerPhoto() {
        return consumerPhoto;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    /**
     * Returns the boxed value, so a caller that unboxes a null distance throws
     * NullPointerException.
     */
    public Double getDistance() {
        return distance;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public boolean isIs_minimum() {
        return is_minimum;
    }

    public String getMinimum_fare() {
        return minimum_fare;
    }

    public String getBase_fare() {
        return base_fare;
    }

    public String getPer_km_fare() {
        return per_km_fare;
    }

    public String getPer_min_fare() {
        return per_min_fare;
    }

    public String getDiscount() {
        return discount;
    }

    public List<Charge> getCharges() {
        // Hands out the parsed list itself, so changes by one caller are seen by every other
        // reader of this object.
        return charges;
    }

    public String getAmount_pay() {
        return amount_pay;
    }

    public String getConsumer2driver_feedback() {
        return consumer2driver_feedback;
    }

}
