package com.welnevan.pickupcardriver.model.geturlresponse;

/**
 * Reply of project/get-url. Nothing in the app reads its fields, so none are mapped.
 */
public class GetURLResponse {
}
