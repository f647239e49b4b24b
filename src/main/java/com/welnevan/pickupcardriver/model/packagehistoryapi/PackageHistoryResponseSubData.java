/*
 * Gson model that pairs a remain_day count with a data list of PackageHistoryResponseData entries,
 * both filled through @SerializedName.
 */
package com.welnevan.pickupcardriver.model.packagehistoryapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageHistoryResponseSubData {

    @SerializedName("remain_day")
    @Expose
    private Integer remainDay;
    /**
     * Starts null and stays null when the reply has no data key, so iterate only after a null
     * check. remainDay is likewise null when absent.
     */
    @SerializedName("data")
    @Expose
    private List<PackageHistoryResponseData> data = null;

    public Integer getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(Integer remainDay) {
        this.remainDay = remainDay;
    }

    public List<PackageHistoryResponseData> getData() {
        return data;
    }

    public void setData(List<PackageHistoryResponseData> data) {
        this.data = data;
    }

}
