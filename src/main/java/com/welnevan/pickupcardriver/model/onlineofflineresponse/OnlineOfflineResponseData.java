/*
 * Gson model for a status reply: @SerializedName binds the keys online_status, notification,
 * rating and earned to the four fields. @Expose lets these fields through when Gson is built to
 * skip unexposed fields. Every value is a String, and a key missing from the reply leaves its
 * field null.
 */
package com.welnevan.pickupcardriver.model.onlineofflineresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnlineOfflineResponseData {
    @SerializedName("online_status")
    @Expose
    private String onlineStatus;

    @SerializedName("notification")
    @Expose
    private String notification;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("earned")
    @Expose
    private String earned;

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    /**
     * The rating arrives as text, so callers must parse it themselves.
     */
    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getEarned() {
        return earned;
    }

    public void setEarned(String earned) {
        this.earned = earned;
    }

}
