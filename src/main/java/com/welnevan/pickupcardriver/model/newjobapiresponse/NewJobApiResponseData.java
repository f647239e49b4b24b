package com.welnevan.pickupcardriver.model.newjobapiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The trip offered to the driver in the job dialog.
 */
public class NewJobApiResponseData {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("consumer_name")
    @Expose
    private String consumerName;
    @SerializedName("consumer_photo")
    @Expose
    private String consumerPhoto;
    @SerializedName("start_address")
    @Expose
    private String startAddress;
    @SerializedName("finish_address")
    @Expose
    private String finishAddress;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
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

}
