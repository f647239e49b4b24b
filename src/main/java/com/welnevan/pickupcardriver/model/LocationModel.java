package com.welnevan.pickupcardriver.model;

/**
 * The driver's position as written to the live database: coordinates, bearing, vehicle type
 * (modelid), online status and whether a trip is ongoing ("true"/"false").
 */
public class LocationModel {

    String driverid;
    String modelid;
    double lat;
    double lng;
    float bearing;
    String status;
    String is_trip_ongoing;

    public LocationModel(String driverid, String modelid, double lat, double lng, float bearing, String status, String is_trip_ongoing) {
        this.driverid = driverid;
        this.modelid = modelid;
        this.lat = lat;
        this.lng = lng;
        this.bearing = bearing;
        this.status = status;
        this.is_trip_ongoing = is_trip_ongoing;
    }

    public String getModelid() {
        return modelid;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public float getBearing() {
        return bearing;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_trip_ongoing() {
        return is_trip_ongoing;
    }
}
