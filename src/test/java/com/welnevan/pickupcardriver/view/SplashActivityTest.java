/*
 * Drives a fresh app start through its first screens: the language picker, then the intro, then
 * the sign-in choice. Each step taps a control and checks which activity is current and what the
 * screen holds, so the steps must run in this order.
 */
package com.welnevan.pickupcardriver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.Login.SignUp_In_Select_Activity;
import com.welnevan.pickupcardriver.view.introtohomepage.IntroActivity;
import com.welnevan.pickupcardriver.view.languageselection.LanguageSelectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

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
    public void firstStartPicksLanguageThenShowsIntroAndSignInChoiceInIt() {
        assertTrue(app.current() instanceof LanguageSelectionActivity);
        assertTrue(app.screen().contains("Bahasa Melayu"));

        // The language has to be picked before the intro opens, since the intro step checks that
        // the stored login label is already the Malay text.
        app.tap("Bahasa Melayu");
        app.tap("btnSelect");
        assertTrue(app.current() instanceof IntroActivity);
        // Reads the label from shared preferences under the key LBL_LOGIN, so the choice is
        // checked where it is stored and not only on the screen.
        assertEquals("Log masuk", Utility.getStringSharedPreferences(app.current(), "LBL_LOGIN"));

        app.tap("btnGetStarted");
        assertTrue(app.current() instanceof SignUp_In_Select_Activity);
        // The expected text pairs the button's id in brackets with its label, so only the login
        // button's own text can match.
        assertTrue(app.screen().contains("[btnSelectLogin] Log masuk"));
    }
}
