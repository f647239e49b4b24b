package com.welnevan.pickupcardriver.model;

/**
 * The driver's node under userdata/ in the live database, read with getValue(UserModel.class):
 * it needs the public no-arg constructor and the getter/setter pairs, whose names give the keys
 * "user_deviceID" and "status".
 */
public class UserModel {

    String user_deviceID;
    String status;

    public UserModel() {
    }

    public String getUser_deviceID() {
        return user_deviceID;
    }

    public void setUser_deviceID(String user_deviceID) {
        this.user_deviceID = user_deviceID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
