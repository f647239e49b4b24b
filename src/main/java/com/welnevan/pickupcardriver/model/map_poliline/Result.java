package com.welnevan.pickupcardriver.model.map_poliline;

/**
 * Reply of the Google Directions API (maps/api/directions/json), not the app's envelope. Nothing
 * in the app reads its fields, so none are mapped.
 */
public class Result {
}
