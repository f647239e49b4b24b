/*
 * The data section of a driver status reply: online status, notification, rating, earned amount
 * and display date. All five are kept as strings exactly as received. Gson maps each JSON key to a
 * field through SerializedName, and Expose includes the field when Gson is set to require it.
 * Instances can move between Android components as Parcelables or through Java serialization.
 */
package com.welnevan.pickupcardriver.model.DriverStatusAPIResponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data_DriverStatusAPIResponse implements Serializable, Parcelable {
    /**
     * Fixes the Java serialization version; changing it makes streams written with the old value
     * fail to deserialize.
     */
    private final static long serialVersionUID = -2894378070832520689L;

    @SerializedName("online_status")
    @Expose
    private String onlineStatus;
    @SerializedName("notification")
    @Expose
    private String notification;
    /**
     * Rating is held as text, so any numeric use requires parsing by the caller.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("earned")
    @Expose
    private String earned;
    /**
     * The field name keeps the JSON key's snake case, and its accessors keep it too.
     */
    @SerializedName("display_date")
    @Expose
    private String display_date;

    /**
     * No args constructor for use in serialization
     *
     */
    public Data_DriverStatusAPIResponse() {
    }

    /**
     *
     * @return
     * The notification
     */
    public String getNotification() {
        return notification;
    }

    /**
     *
     * @param notification
     * The notification
     */
    public void setNotification(String notification) {
        this.notification = notification;
    }

    /**
     *
     * @return
     * The rating
     */
    public String getRating() {
        return rating;
    }

    /**
     *
     * @param rating
     * The rating
     */
    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     *
     * @return
     * The earned
     */
    public String getEarned() {
        return earned;
    }

    /**
     *
     * @param earned
     * The earned
     */
    public void setEarned(String earned) {
        this.earned = earned;
    }

    public String getDisplay_date() {
        return display_date;
    }

    public void setDisplay_date(String display_date) {
        this.display_date = display_date;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Reads in the same order writeToParcel writes: onlineStatus, notification, rating, earned,
     * display_date.
     * Reordering one side without the other mixes up the values. Nulls survive because readValue
     * returns what writeValue wrote.
     */
    protected Data_DriverStatusAPIResponse(Parcel in) {
        // readValue reads the type tag that writeValue stored before each value, so a null string
        // comes back as null.
        onlineStatus = (String) in.readValue(String.class.getClassLoader());
        notification = (String) in.readValue(String.class.getClassLoader());
        rating = (String) in.readValue(String.class.getClassLoader());
        earned = (String) in.readValue(String.class.getClassLoader());
        display_date = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue call writes a type tag followed by the value.
        dest.writeValue(onlineStatus);
        dest.writeValue(notification);
        dest.writeValue(rating);
        dest.writeValue(earned);
        dest.writeValue(display_date);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Data_DriverStatusAPIResponse> CREATOR = new Parcelable.Creator<Data_DriverStatusAPIResponse>() {
        @Override
        public Data_DriverStatusAPIResponse createFromParcel(Parcel in) {
            return new Data_DriverStatusAPIResponse(in);
        }

        @Override
        public Data_DriverStatusAPIResponse[] newArray(int size) {
            // Returns an array of nulls, which Parcel fills when it reads arrays of this type.
            return new Data_DriverStatusAPIResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parceled contents include no file descriptors.
        return 0;
    }

}
