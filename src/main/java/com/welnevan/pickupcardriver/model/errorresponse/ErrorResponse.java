package com.welnevan.pickupcardriver.model.errorresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a non-2xx reply, parsed by callers with new Gson(). error is a typed object so
 * its message can be shown.
 */
public class ErrorResponse {

    @SerializedName("error")
    @Expose
    private ErrorData error;

    public ErrorData getError() {
        return error;
    }

    public static class ErrorData {

        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
