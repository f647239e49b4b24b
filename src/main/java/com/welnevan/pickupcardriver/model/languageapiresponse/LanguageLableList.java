package com.welnevan.pickupcardriver.model.languageapiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the Label type of the label list saved under the "LABEL_LIST" preference, a JSON array
 * of {code, value}. Its keys equal languagelableresponse.Datum's, so a saved list of those
 * parses as Labels.
 */
public class LanguageLableList {

    public static class Label {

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

}
