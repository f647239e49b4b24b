package com.welnevan.pickupcardriver;

import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;

import stubs.backend.State;
import stubs.host.AppHost;

/**
 * Test set-up: a driver registered with the backend stand-in as the app registers one, approved
 * by the operator, then logged in through the app's own screens.
 */
public class Drivers {

    public static final String MOBILE = "81234567";

    /** Registers a driver with a vehicle of the first type; the operator has not approved them yet. */
    public static State.Driver registered(AppHost app, String mobile) {
        NetworkManager.createRetrofit().create(ApiService.class)
                .CallRegisterAPI("Ali", "Hassan", mobile, "+60", mobile + "@mail.test", "photo", "licence",
                        "licence back", "nric", "nric back", "1", "WXY 1234", "road tax", "insurance",
                        "front", "rear", "right", "left", "1", "device", "android", "token", "phone")
                .blockingFirst();
        return app.backend.state.driverByMobile(mobile);
    }

    /** Registers a driver with a vehicle of the first type and lets the operator approve them. */
    public static State.Driver approved(AppHost app, String mobile) {
        registered(app, mobile);
        app.backend.approve(mobile);
        return app.backend.state.driverByMobile(mobile);
    }

    /** From the first start: English, the intro, login with mobile and the OTP, to the home screen. */
    public static State.Driver loggedIn(AppHost app) {
        return loggedIn(app, approved(app, MOBILE));
    }

    /** As loggedIn(app), for a driver already approved (whose backend state a test has set). */
    public static State.Driver loggedIn(AppHost app, State.Driver driver) {
        app.tap("English");
        app.tap("btnSelect");
        app.tap("btnGetStarted");
        app.tap("btnSelectLogin");
        app.type("edtPhoneNumber", driver.mobile);
        app.tap("llDone");
        app.type("edtOtp", driver.otp);
        app.tap("btnVerifyOtp");
        return driver;
    }
}
