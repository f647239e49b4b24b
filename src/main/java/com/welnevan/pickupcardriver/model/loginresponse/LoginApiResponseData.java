/*
 * Gson fills each field by its JSON key, and the getters return the fields unchanged; nothing is
 * validated, so a missing key leaves its field null.
 */
package com.welnevan.pickupcardriver.model.loginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The driver as returned by login. rating is numeric because the caller stores it with
 * putDouble; unboxing a missing rating throws NullPointerException.
 */
public class LoginApiResponseData {

    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("mobile_country_code")
    @Expose
    private String mobileCountryCode;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    /**
     * A rating absent from the reply stays null here, and getRating returns that null rather than
     * 0.
     */
    @SerializedName("rating")
    @Expose
    private Double rating;
    /**
     * earned is text, e.g. "120.50", and is not parsed here.
     */
    @SerializedName("earned")
    @Expose
    private String earned;

    public String getDriverId() {
        return driverId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    /**
     * Returns the boxed value, so callers can test for null before unboxing.
     */
    public Double getRating() {
        return rating;
    }

    public String getEarned() {
        return earned;
    }

}
