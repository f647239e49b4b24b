/*
 * Checks the OTP screen. An approved driver logs in by mobile, and the screen refuses an empty and
 * a wrong code. After a resend, the current code from the backend opens home as the only task.
 */
package com.welnevan.pickupcardriver.view.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class VerifyOTPActivityTest {

    private final AppHost app = new AppHost();

    @Before
    public void start() throws Exception {
        app.start(0);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void wrongCodeIsRefusedAndTheResentCodeOpensHomeAsNewTask() {
        State.Driver driver = Drivers.approved(app, Drivers.MOBILE);
        app.tap("English");
        app.tap("btnSelect");
        app.tap("btnGetStarted");
        app.tap("btnSelectLogin");
        app.type("edtPhoneNumber", Drivers.MOBILE);
        app.tap("llDone");
        assertTrue(app.current() instanceof VerifyOTPActivity);

        app.tap("btnVerifyOtp");
        assertTrue(app.screen().contains("message: Please enter the OTP"));
        // Five digits that are not the driver's code.
        app.type("edtOtp", "12345");
        app.tap("btnVerifyOtp");
        assertTrue(app.screen().contains("message: The OTP does not match"));
        app.tap("tvResendOtp");
        assertTrue(app.screen().contains("message: A new OTP has been sent"));

        // driver.otp is read after the resend, so it holds the code that is current now.
        app.type("edtOtp", driver.otp);
        app.tap("btnVerifyOtp");
        assertTrue(app.current() instanceof HomePageActivity);
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags and comparing to both proves each is set, while any other flags
        // on the intent are ignored.
        assertEquals(newTask, app.current().getIntent().getFlags() & newTask);
    }
}
