/*
 * Holds the top-level driver profile reply (error, data, status) parsed by Gson, and lets it
 * travel between Android components through a Parcel or Java serialization. writeToParcel and the
 * protected Parcel constructor must handle the three fields in the same order, error then data
 * then status, because a Parcel is read back by position. CREATOR is the static field Android
 * looks up to call that constructor.
 */
package com.welnevan.pickupcardriver.model.getderiverprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverProfileAPIResponse implements Serializable, Parcelable
{

    @SerializedName("error")
    @Expose
    private Object error;
    @SerializedName("data")
    @Expose
    private DriverProfileAPIResponseData data;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A fixed id for Java serialization; bytes written with a different value fail to deserialize
     * into this class.
     */
    private final static long serialVersionUID = 4200335602387634863L;

    protected DriverProfileAPIResponse(Parcel in) {
        // readValue reads the type tag that writeValue stored before each value, so error comes
        // back as the type that was written, or as null; the casts on the next two lines assume
        // data and status return with their own types.
        this.error = in.readValue((Object.class.getClassLoader()));
        this.data = ((DriverProfileAPIResponseData) in.readValue((DriverProfileAPIResponseData.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
    }

    public DriverProfileAPIResponse() {
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public DriverProfileAPIResponseData getData() {
        return data;
    }

    public void setData(DriverProfileAPIResponseData data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(error);
        dest.writeValue(data);
        dest.writeValue(status);
    }

    /**
     * 0 declares that no file descriptors are among the written contents.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DriverProfileAPIResponse> CREATOR = new Creator<DriverProfileAPIResponse>() {

        @Override
        public DriverProfileAPIResponse createFromParcel(Parcel source) {
            return new DriverProfileAPIResponse(source);
        }

        @Override
        public DriverProfileAPIResponse[] newArray(int size) {
            return new DriverProfileAPIResponse[size];
        }
    };
}
