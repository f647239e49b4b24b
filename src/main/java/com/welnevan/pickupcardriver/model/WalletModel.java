/*
 * Holds one wallet transaction: an image resource id, a transaction id, day/date text, price text
 * and a flag named mGreenColor. The only constructor sets all five fields. Values are stored
 * exactly as passed, with no parsing or formatting.
 */
package com.welnevan.pickupcardriver.model;

public class WalletModel {
    int imgWallet;
    String mTransactionId;
    String mDayDate;
    /**
     * Price is text, so any currency symbol or number format stays exactly as the caller supplied
     * it.
     */
    String mPrice;
    boolean mGreenColor;

    public WalletModel(int imgWallet, String mTransactionId, String mDayDate, String mPrice, boolean mGreenColor) {
        this.imgWallet = imgWallet;
        this.mTransactionId = mTransactionId;
        this.mDayDate = mDayDate;
        this.mPrice = mPrice;
        this.mGreenColor = mGreenColor;
    }

    /**
     * The boolean accessor uses the is prefix with the field name, which gives ismGreenColor.
     */
    public boolean ismGreenColor() {
        return mGreenColor;
    }

    public void setmGreenColor(boolean mGreenColor) {
        this.mGreenColor = mGreenColor;
    }

    public int getImgWallet() {
        return imgWallet;
    }

    public void setImgWallet(int imgWallet) {
        this.imgWallet = imgWallet;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getmTransactionId() {
        return mTransactionId;
    }

    public void setmTransactionId(String mTransactionId) {
        this.mTransactionId = mTransactionId;
    }

    public String getmDayDate() {
        return mDayDate;
    }

    public void setmDayDate(String mDayDate) {
        this.mDayDate = mDayDate;
    }
}
