package com.welnevan.pickupcardriver.model.map_poliline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the Google Directions API (maps/api/directions/json), not the app's envelope: status
 * is "OK" on success. Only the route line and each leg's distance and duration are mapped.
 */
public class Result {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("routes")
    @Expose
    private List<Route> routes = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public static class Route {

        @SerializedName("overview_polyline")
        @Expose
        private OverviewPolyline overviewPolyline;
        @SerializedName("legs")
        @Expose
        private List<Leg> legs = null;

        public OverviewPolyline getOverviewPolyline() {
            return overviewPolyline;
        }

        public void setOverviewPolyline(OverviewPolyline overviewPolyline) {
            this.overviewPolyline = overviewPolyline;
        }

        public List<Leg> getLegs() {
            return legs;
        }

        public void setLegs(List<Leg> legs) {
            this.legs = legs;
        }
    }

    /**
     * points is the route in Google's encoded polyline format.
     */
    public static class OverviewPolyline {

        @SerializedName("points")
        @Expose
        private String points;

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }
    }

    public static class Leg {

        @SerializedName("distance")
        @Expose
        private TextValue distance;
        @SerializedName("duration")
        @Expose
        private TextValue duration;

        public TextValue getDistance() {
            return distance;
        }

        public void setDistance(TextValue distance) {
            this.distance = distance;
        }

        public TextValue getDuration() {
            return duration;
        }

        public void setDuration(TextValue duration) {
            this.duration = duration;
        }
    }

    /**
     * text is for display ("5 mins"); value is in metres or seconds.
     */
    public static class TextValue {

        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("value")
        @Expose
        private Integer value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }

}
