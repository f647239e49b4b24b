/*
 * Carries the driver's profile between Gson, Java serialization and Android parcels. Gson fills
 * the fields by JSON key through the no-arg constructor. writeToParcel and the Parcel constructor
 * move all thirteen fields as values in one fixed order, and CREATOR is how Android rebuilds an
 * instance from a parcel.
 */
package com.welnevan.pickupcardriver.model.getderiverprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The driver's profile, also the data of the wallet balance reply (current_balance). It is
 * Serializable and Parcelable because DriverProfileAPIResponse writes it with Parcel.writeValue.
 * driverRating is numeric since callers store it with putDouble.
 */
public class DriverProfileAPIResponseData implements Serializable, Parcelable {

    /**
     * Fixed, so Java deserialization keeps accepting streams written by this class while the
     * fields stay compatible; changing it makes earlier serialized data unreadable.
     */
    private final static long serialVersionUID = 7341864203918542217L;

    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    @SerializedName("earned")
    @Expose
    private String earned;
    /**
     * Boxed Double, so a missing or null rating stays null instead of 0; a caller that unboxes it
     * for putDouble then throws NullPointerException.
     */
    @SerializedName("driver_rating")
    @Expose
    private Double driverRating;
    @SerializedName("driver_license")
    @Expose
    private String driverLicense;
    @SerializedName("driver_license_back")
    @Expose
    private String driverLicenseBack;
    @SerializedName("nric_front")
    @Expose
    private String nricFront;
    @SerializedName("nric_back")
    @Expose
    private String nricBack;
    /**
     * The balance as text, e.g. "50.00", with no parsing here.
     */
    @SerializedName("current_balance")
    @Expose
    private String currentBalance;

    /**
     * No args constructor for use in serialization
     */
    public DriverProfileAPIResponseData() {
    }

    public String getDriverId() {
        return driverId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getEarned() {
        return earned;
    }

    public Double getDriverRating() {
        return driverRating;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public String getDriverLicenseBack() {
        return driverLicenseBack;
    }

    public String getNricFront() {
        return nricFront;
    }

    public String getNricBack() {
        return nricBack;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected DriverProfileAPIResponseData(Parcel in) {
        // Each readValue must match the type and position of the corresponding writeValue; reading
        // in another order casts the wrong value, throwing ClassCastException or shifting fields.
        driverId = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        mobile = (String) in.readValue(String.class.getClassLoader());
        profilePicture = (String) in.readValue(String.class.getClassLoader());
        earned = (String) in.readValue(String.class.getClassLoader());
        // readValue returns a written null as null, so an absent rating survives the round trip.
        driverRating = (Double) in.readValue(Double.class.getClassLoader());
        driverLicense = (String) in.readValue(String.class.getClassLoader());
        driverLicenseBack = (String) in.readValue(String.class.getClassLoader());
        nricFront = (String) in.readValue(String.class.getClassLoader());
        nricBack = (String) in.readValue(String.class.getClassLoader());
        currentBalance = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls and the Double rating need no special
        // handling.
        dest.writeValue(driverId);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(email);
        dest.writeValue(mobile);
        dest.writeValue(profilePicture);
        dest.writeValue(earned);
        dest.writeValue(driverRating);
        dest.writeValue(driverLicense);
        dest.writeValue(driverLicenseBack);
        dest.writeValue(nricFront);
        dest.writeValue(nricBack);
        dest.writeValue(currentBalance);
    }

    /**
     * Android calls createFromParcel when it unpacks this object from an Intent or Bundle; the
     * field must be public static and named CREATOR.
     */
    public static final Parcelable.Creator<DriverProfileAPIResponseData> CREATOR = new Parcelable.Creator<DriverProfileAPIResponseData>() {
        @Override
        public DriverProfileAPIResponseData createFromParcel(Parcel in) {
            return new DriverProfileAPIResponseData(in);
        }

        @Override
        public DriverProfileAPIResponseData[] newArray(int size) {
            // Only allocates the array; Android fills its slots.
            return new DriverProfileAPIResponseData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

}
