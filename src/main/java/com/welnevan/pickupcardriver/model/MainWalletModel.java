package com.welnevan.pickupcardriver.model;

/**
 * One day section of the wallet list, shown with its day label.
 */
public class MainWalletModel {

    String dateDay;

    public String getDateDay() {
        return dateDay;
    }
}
