/*
 * Holds one status string for a trip; the no-argument constructor leaves it null until setStatus
 * is called.
 */
package com.welnevan.pickupcardriver.model;

public class NewTrip {
    String status;

    public NewTrip(String status) {
        this.status = status;
    }

    public NewTrip() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
