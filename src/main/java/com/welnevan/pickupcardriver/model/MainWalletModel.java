package com.welnevan.pickupcardriver.model;

import com.welnevan.pickupcardriver.model.wallethistoryresponse.WalletHistoryResponseData;

import java.util.List;

/**
 * One day section of the wallet list, shown with its day label and the day's entries.
 */
public class MainWalletModel {

    String dateDay;
    List<WalletHistoryResponseData> walletList;

    public String getDateDay() {
        return dateDay;
    }

    public List<WalletHistoryResponseData> getWalletList() {
        return walletList;
    }
}
