/*
 * Gson target for the offered languages: data lists each language and status holds the server's
 * result, while null data means no data key.
 */
package com.welnevan.pickupcardriver.model.languagelistapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageListApiResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<Datum> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
