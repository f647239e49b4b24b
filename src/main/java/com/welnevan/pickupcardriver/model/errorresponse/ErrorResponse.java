package com.welnevan.pickupcardriver.model.errorresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a non-2xx reply, parsed by callers with new Gson(). Unlike the success
 * envelopes, error is a typed object here so its message can be shown.
 */
public class ErrorResponse {

    @SerializedName("error")
    @Expose
    private ErrorData error;
    @SerializedName("status")
    @Expose
    private String status;

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class ErrorData {

        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
