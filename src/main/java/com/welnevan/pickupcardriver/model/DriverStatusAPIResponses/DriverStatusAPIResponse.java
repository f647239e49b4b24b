/*
 * The top-level envelope of a driver status reply: an error value of unfixed shape, the data
 * object and a status string. Gson fills the three fields from JSON keys of the same names. As a
 * Parcelable it writes the three fields in order and nests the data object as its own Parcelable.
 */
package com.welnevan.pickupcardriver.model.DriverStatusAPIResponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverStatusAPIResponse implements Serializable, Parcelable {

    private final static long serialVersionUID = -4965971666241700854L;
    @SerializedName("error")
    @Expose
    private Object error;
    @SerializedName("data")
    @Expose
    private Data_DriverStatusAPIResponse data;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * No args constructor for use in serialization
     *
     */
    public DriverStatusAPIResponse() {
    }

    /**
     *
     * @return
     * The error
     */
    public Object getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(Object error) {
        this.error = error;
    }

    /**
     *
     * @return
     * The data
     */
    public Data_DriverStatusAPIResponse getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(Data_DriverStatusAPIResponse data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    protected DriverStatusAPIResponse(Parcel in) {
        // The read order must match writeToParcel exactly: error, then data, then status.
        error = in.readValue(Object.class.getClassLoader());
        // The class loader of Data_DriverStatusAPIResponse lets readValue find that class's
        // CREATOR, because writeValue stored the data as a Parcelable under its class name.
        data = (Data_DriverStatusAPIResponse) in.readValue(Data_DriverStatusAPIResponse.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(error);
        // A null data object is written as a null tag and reads back as null.
        dest.writeValue(data);
        dest.writeValue(status);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DriverStatusAPIResponse> CREATOR = new Parcelable.Creator<DriverStatusAPIResponse>() {
        @Override
        public DriverStatusAPIResponse createFromParcel(Parcel in) {
            return new DriverStatusAPIResponse(in);
        }

        @Override
        public DriverStatusAPIResponse[] newArray(int size) {
            return new DriverStatusAPIResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
