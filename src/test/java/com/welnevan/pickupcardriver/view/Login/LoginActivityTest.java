/*
 * Drives the mobile-number login screen. setUp taps through the language choice and the intro to
 * reach login. logIn types a number, taps done and returns the screen dump. The tests cover the
 * refusal messages and how the backend's account status, pending, approved or banned, decides the
 * next screen, including the call intent from the banned screen's contact line.
 */
package com.welnevan.pickupcardriver.view.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.notifications.MyFirebaseMessagingService;
import com.welnevan.pickupcardriver.view.Register.AlmostThereActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final AppHost app = new AppHost();

    @Before
    public void start() throws Exception {
        app.start(0);
        // These four taps reach the login screen from a fresh start, so every test begins there.
        app.tap("English");
        app.tap("btnSelect");
        app.tap("btnGetStarted");
        app.tap("btnSelectLogin");
    }

    @After
    public void stop() {
        app.stop();
    }

    private String logIn(String mobile) {
        app.type("edtPhoneNumber", mobile);
        app.tap("llDone");
        return app.screen();
    }

    @Test
    public void emptyShortAndUnknownNumbersAreRefused() {
        assertTrue(logIn("").contains("message: Please enter your mobile number"));
        // Seven digits count as invalid. The MOBILE number passes that check, but no driver is
        // registered with it yet.
        assertTrue(logIn("1234567").contains("message: Please enter a valid mobile number"));
        assertTrue(logIn(Drivers.MOBILE).contains("message: No driver is registered with these details"));
        // After all three refusals the driver is still on the login screen.
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void pendingDriverWaitsForApprovalAndBannedDriverSeesBannedText() {
        Drivers.registered(app, Drivers.MOBILE);
        assertTrue(logIn(Drivers.MOBILE).contains("[txt_desc] Your account is being verified."));
        assertTrue(app.current() instanceof AlmostThereActivity);

        app.tap("btngotIt");
        app.backend.approve(Drivers.MOBILE);
        // A new FCM token is delivered before logging in; the assertion below expects the login to
        // have sent it to the backend.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token");
        assertTrue(logIn(Drivers.MOBILE).contains("[tvOtpMobile] Enter the 4-digit code sent to you at " + Drivers.MOBILE));
        assertEquals("fcm-token", app.backend.state.driverByMobile(Drivers.MOBILE).deviceToken);

        // Back from the OTP screen to login before banning, so the same login path is tried again.
        app.back();
        app.backend.ban(Drivers.MOBILE);
        String screen = logIn(Drivers.MOBILE);
        assertTrue(screen.contains("[txt_desc] Your account has been banned. Please contact support."));
        assertTrue(screen.contains("[txt_contactUs] Contact us:+60321415000"));
        // The banned text is shown without the pending screen's heading.
        assertFalse(screen.contains("Almost there!"));

        // CALL_PHONE is granted first, so the test expects tapping the contact line to start an
        // ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.current().findViewById(R.id.txt_contactUs).performClick();
        Intent call = shadowOf(app.current()).getNextStartedActivity();
        // Action and data are joined into one string, so a failure shows both.
        assertEquals(Intent.ACTION_CALL + " tel:+60321415000", call.getAction() + " " + call.getData());
    }
}
