package com.welnevan.pickupcardriver.model.contactusresponse;

/**
 * Reply of common/contact-us. Nothing in the app reads its fields, so none are mapped.
 */
public class ContactUsApiResponse {
}
