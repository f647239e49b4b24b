package com.welnevan.pickupcardriver.model;

/**
 * One drawer row: an icon resource and its label. The fields are public because the drawer
 * adapter reads them directly.
 */
public class DataModel {

    public int icon;
    public String name;

    public DataModel(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
