package com.welnevan.pickupcardriver.model.checktripstartornotresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The driver's current trip. status tells the next step: "ACCEPTED" (go to pickup),
 * "PICKUP" (start the trip), "INPROGRESS" (finish it).
 */
public class TripStartorNotResponseData {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("consumer_name")
    @Expose
    private String consumerName;
    @SerializedName("start_address")
    @Expose
    private String startAddress;
    @SerializedName("finish_address")
    @Expose
    private String finishAddress;

    public String getTripId() {
        return tripId;
    }

    public String getStatus() {
        return status;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getFinishAddress() {
        return finishAddress;
    }

}
