package com.welnevan.pickupcardriver.model.notificationlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListResponse {

    @SerializedName("data")
    @Expose
    private List<NotificationListResponseData> data = null;

    public List<NotificationListResponseData> getData() {
        return data;
    }

}
