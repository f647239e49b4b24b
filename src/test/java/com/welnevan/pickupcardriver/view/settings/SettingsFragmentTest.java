/*
 * Checks the settings screen of a logged-in driver: the push notification switch as the backend
 * stores it, changing the language, the privacy policy page and the contact form. Settings are
 * opened by setting a new fragment straight into the current activity. Opening them again after a
 * change shows what the backend kept, not the switch's own last state.
 */
package com.welnevan.pickupcardriver.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;
import com.welnevan.pickupcardriver.view.languageselection.LanguageSelectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private final AppHost app = new AppHost();
    private State.Driver driver;

    @Before
    public void start() throws Exception {
        app.start(0);
        driver = Drivers.loggedIn(app);
        openSettings();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** As the drawer's Settings item does. */
    private void openSettings() {
        ((BaseActivity) app.current()).setFragment(new SettingsFragment(), false, true);
        app.settle();
    }

    private boolean pushSwitchOn() {
        return ((SwitchCompat) app.root().findViewById(R.id.swtichNotifications)).isChecked();
    }

    @Test
    public void pushNotificationSwitchIsStoredByTheBackendAndShownSo() {
        assertTrue(pushSwitchOn());
        // The switch starts on, and one tap turns it off, so the backend stores Off.
        app.tap("swtichNotifications");
        assertEquals("Off", driver.notification);
        // Reopening the settings shows the switch as the backend now holds it.
        openSettings();
        assertFalse(pushSwitchOn());
    }

    @Test
    public void pushNotificationSwitchRefusedByTheBackendIsNotStored() {
        // The stub backend answers the notification-status path with 400. The tap is therefore
        // refused, and on reopening the switch is still on.
        app.backend.refusals.put("driver/notification-status", "400");
        app.tap("swtichNotifications");
        openSettings();
        assertTrue(pushSwitchOn());
    }

    @Test
    public void anotherLanguageChosenShowsItsLabels() {
        app.tap("llLanguage");
        assertTrue(app.current() instanceof LanguageSelectionActivity);
        app.tap("Bahasa Melayu");
        app.tap("btnSelect");
        // Back on the home screen, the phone's notice that it has no Play services is dismissed.
        app.back();

        assertTrue(app.current() instanceof HomePageActivity);
        // The backend stores the Bahasa Melayu choice as language id 2, and the settings labels
        // switch to their Malay text.
        assertEquals("2", driver.languageId);
        String screen = app.screen();
        assertTrue(screen.contains("[tvTitle] Tetapan\n"));
        assertTrue(screen.contains("[tvContactUsLBL] Hubungi kami\n"));
    }

    @Test
    public void privacyPolicyRowOpensThePageOfTheDriversLanguage() {
        app.tap("llPrivacyPolicy");
        assertTrue(app.screen().contains("[tvTitle] Privacy policy\n"));
        WebView page = app.root().findViewById(R.id.webview_terms_service);
        // The loaded page is the English privacy policy file, matching the language of the
        // logged-in driver.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/driver_PRIVACY_POLICY_en.html"));

        // Back leaves the policy page and returns to Settings.
        app.back();
        assertTrue(app.screen().contains("[tvTitle] Settings\n"));
    }

    @Test
    public void contactQuestionIsStoredAndTheScreenGoesBack() {
        app.tap("llContactUs");
        // A message of spaces alone counts as empty, so nothing is stored.
        app.type("edtQuery", "   ");
        app.tap("btnSend");
        assertTrue(app.screen().contains("message: Please enter your message\n"));
        assertTrue(app.backend.state.contactMessages.isEmpty());

        app.type("edtQuery", "My last fare looks wrong");
        app.tap("btnSend");
        assertEquals("My last fare looks wrong", app.backend.state.contactMessages.get(0).question);
        // The stored message carries the driver's id as its user.
        assertEquals(driver.id, app.backend.state.contactMessages.get(0).userId);
        String screen = app.screen();
        assertTrue(screen.contains("[tvTitle] Settings\n"));
        assertTrue(screen.contains("message: Your message has been sent\n"));
    }
}
