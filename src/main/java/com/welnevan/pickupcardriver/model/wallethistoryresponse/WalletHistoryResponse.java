package com.welnevan.pickupcardriver.model.wallethistoryresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletHistoryResponse {

    @SerializedName("data")
    @Expose
    private List<WalletHistoryResponseData> data = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<WalletHistoryResponseData> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
