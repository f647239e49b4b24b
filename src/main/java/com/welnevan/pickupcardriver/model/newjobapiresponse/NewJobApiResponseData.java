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
    @SerializedName("start_address")
    @Expose
    private String startAddress;
    @SerializedName("finish_address")
    @Expose
    private String finishAddress;

    public String getTripId() {
        return tripId;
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
