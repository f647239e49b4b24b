package com.welnevan.pickupcardriver.model.GetSuggestionAmountResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Suggested wallet top-up amounts. Gson binds JSON numbers into the String elements too.
 */
public class GetSuggestionAmountResponse {

    @SerializedName("data")
    @Expose
    private List<String> data = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<String> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
