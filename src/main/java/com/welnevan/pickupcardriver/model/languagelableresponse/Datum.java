package com.welnevan.pickupcardriver.model.languagelableresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One label: its key and its text in the requested language. Same keys as
 * languageapiresponse.LanguageLableList.Label, so a saved list of either parses as the other.
 */
public class Datum {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("value")
    @Expose
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

}
