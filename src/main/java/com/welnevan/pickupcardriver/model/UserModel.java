package com.welnevan.pickupcardriver.model;

/**
 * The driver's node under userdata/ in the live database, read with getValue(UserModel.class):
 * it needs the public no-arg constructor, and its fields' names are the keys "user_deviceID" and
 * "status".
 */
public class UserModel {

    String user_deviceID;
    String status;

    public UserModel() {
    }

    public String getUser_deviceID() {
        return user_deviceID;
    }

    public String getStatus() {
        return status;
    }
}
