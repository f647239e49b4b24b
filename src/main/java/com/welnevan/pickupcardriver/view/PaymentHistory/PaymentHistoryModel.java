package com.welnevan.pickupcardriver.view.PaymentHistory;

/**
 * One bought plan as a display row: id, plan name, plan id, date, amount and duration, all as
 * shown.
 */
public class PaymentHistoryModel {

    int id;
    String planName;
    String planId;
    String date;
    String amount;
    String duration;

    public PaymentHistoryModel(int id, String planName, String planId, String date, String amount, String duration) {
        this.id = id;
        this.planName = planName;
        this.planId = planId;
        this.date = date;
        this.amount = amount;
        this.duration = duration;
    }
}
