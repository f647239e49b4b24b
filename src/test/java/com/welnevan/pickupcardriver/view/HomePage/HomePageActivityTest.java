/*
 * Exercises the home activity and its drawer against the stub backend. Each test logs a driver in
 * through Drivers, sometimes after editing the backend record first. It then drives taps,
 * lifecycle steps or backend events and checks the screen dump, the current activity, saved
 * preferences and backend fields. drawerAt opens the drawer and scrolls its list so the wanted
 * item is on screen before it is tapped by its text. Backend events such as a ban or a login
 * elsewhere are followed by app.settle() before any check.
 */
package com.welnevan.pickupcardriver.view.HomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.utils.AppPrefrence;
import com.welnevan.pickupcardriver.view.Login.SignUp_In_Select_Activity;
import com.welnevan.pickupcardriver.view.PaymentHistory.PaymentHistoryFragment;
import com.welnevan.pickupcardriver.view.Register.AlmostThereActivity;
import com.welnevan.pickupcardriver.view.history.HistoryFragment;
import com.welnevan.pickupcardriver.view.notification.NotificationFragment;
import com.welnevan.pickupcardriver.view.packages.BuyPackagesFragment;
import com.welnevan.pickupcardriver.view.settings.SettingsFragment;
import com.welnevan.pickupcardriver.view.wallet.WalletFragment;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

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
    public void homeShowsDriverStatusRatingAndPackageCountdownFromBackend() {
        State.Driver driver = Drivers.approved(app, Drivers.MOBILE);
        // The fields are set before logging in, so the values are already in the backend when home
        // reads them.
        driver.onlineStatus = "On";
        driver.rating = 4.5;
        // Expiry is 26 h 3 min 30 s ahead: ((26 × 60 + 3) × 60 + 30) × 1000 ms. The countdown
        // shows this as 1 day, 2 hours and 3 minutes, and the extra 30 s keeps the minute at 3
        // while the test runs.
        driver.packageExpiry = new Date(System.currentTimeMillis() + ((26 * 60 + 3) * 60 + 30) * 1000L);
        Drivers.loggedIn(app, driver);

        app.tap("imgMenu");
        String screen = app.screen();
        // The rating is expected in tvCustomerContactNo, and the driver's name in both
        // tvHomeUserName and tvCustomerName; each is matched as "[id] text" in the dump.
        for (String shown : new String[]{"[tvTitle] Online", "[tvHomeUserName] Ali Hassan", "[tvCustomerName] Ali Hassan",
                "[tvCustomerContactNo] 4.5", "[tv_day2] 1", "[tv_hour2] 2", "[tv_min2] 3", "[tvMinLBL] Mins"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
    }

    @Test
    public void homeWithoutOnlineStatusFromBackendShowsOffline() {
        State.Driver driver = Drivers.approved(app, Drivers.MOBILE);
        // A null status from the backend must still open home, with the Offline title.
        driver.onlineStatus = null;
        Drivers.loggedIn(app, driver);

        assertTrue(app.current() instanceof HomePageActivity);
        assertTrue(app.screen().contains("[tvTitle] Offline"));
    }

    @Test
    public void homeChosenAgainOrRecreatedStillShowsTheNextRide() {
        State.Driver driver = Drivers.loggedIn(app);
        // Choosing Home again from the drawer and recreating the activity both happen before
        // booking, so the offer must reach the rebuilt screen.
        drawerAt(0);
        app.tap("Home");
        app.stack.peek().recreate();
        app.settle();

        app.backend.bookTrip(driver.id, 3.1343, 101.6861);
        app.settle();
        assertTrue(app.screen().contains("Pickup location: KL Sentral"));
        app.tap("Decline");
    }

    @Test
    public void homeLeftAndReturnedToHandlesABanOnce() {
        Drivers.loggedIn(app);
        // Pause, stop, restart and resume the top activity, as when the driver leaves home and
        // comes back, before the ban arrives.
        app.stack.peek().pause().stop().restart().resume();
        app.backend.ban(Drivers.MOBILE);
        app.settle();

        // Counts AlmostThereActivity over the whole stack, not just the top, so a second handling
        // of the ban would show as 2.
        int banned = 0;
        for (ActivityController<? extends Activity> screen : app.stack) {
            if (screen.get() instanceof AlmostThereActivity) banned++;
        }
        assertEquals(1, banned);
    }

    @Test
    public void switchTakesDriverOnlineAndOffline() {
        State.Driver driver = Drivers.loggedIn(app);
        AppPrefrence prefs = AppPrefrence.getInstance(app.current());

        // Each tap is checked in three places: the backend driver record, the DRIVER_STATUS
        // preference and the title.
        app.tap("switchOnOff");
        assertEquals("On", driver.onlineStatus);
        assertEquals("On", prefs.getString("DRIVER_STATUS"));
        assertTrue(app.screen().contains("[tvTitle] Online"));

        app.tap("switchOnOff");
        assertEquals("Off", driver.onlineStatus);
        assertEquals("Off", prefs.getString("DRIVER_STATUS"));
        assertTrue(app.screen().contains("[tvTitle] Offline"));
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndBackAsksBeforeLeaving() {
        Drivers.loggedIn(app);
        // items[i] is the text tapped after drawerAt(i), and screens[i] is the fragment expected
        // in main_frame afterwards; position 7, past the list, is Log out.
        String[] items = {"Home", "Wallet", "History", "Earning history", "Notifications", "Subscription", "Settings"};
        Class<?>[] screens = {HomeFragment.class, WalletFragment.class, HistoryFragment.class, PaymentHistoryFragment.class,
                NotificationFragment.class, BuyPackagesFragment.class, SettingsFragment.class};
        for (int i = 0; i < items.length; i++) {
            drawerAt(i);
            app.tap(items[i]);
            assertTrue(items[i], screens[i].isInstance(
                    ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.main_frame)));
        }

        drawerAt(7);
        app.tap("Log out");
        assertTrue(app.screen().contains("Are you sure you want to log out?"));
        // No dismisses the dialog; a single back then only warns, and home stays open.
        app.tap("No");
        app.back();
        assertTrue(app.current() instanceof HomePageActivity);
        assertTrue(app.screen().contains("message: Press back again to exit"));
    }

    @Test
    public void logoutFromDrawerReturnsToSignInChoiceKeepingOnlyTheLanguage() {
        State.Driver driver = Drivers.loggedIn(app);
        AppPrefrence prefs = AppPrefrence.getInstance(app.current());
        String language = prefs.getString("LANGUAGECODE");

        drawerAt(7);
        app.tap("Log out");
        // After confirming, DRIVER_ID is empty but LANGUAGECODE survives in preferences, the
        // backend token is cleared, and no service is left in the host's list.
        app.tap("Yes");

        assertTrue(app.current() instanceof SignUp_In_Select_Activity);
        assertEquals("", prefs.getString("DRIVER_ID"));
        assertEquals(language, prefs.getString("LANGUAGECODE"));
        assertEquals(null, driver.deviceToken);
        assertTrue(app.services.isEmpty());
    }

    @Test
    public void banLogsDriverOutToBannedScreen() {
        Drivers.loggedIn(app);
        app.backend.ban(Drivers.MOBILE);
        app.settle();

        assertTrue(app.current() instanceof AlmostThereActivity);
        assertTrue(app.screen().contains("Your account has been banned"));
    }

    @Test
    public void loginOnAnotherDeviceLogsThisOneOut() {
        Drivers.loggedIn(app);

        NetworkManager.createRetrofit().create(ApiService.class)
                .LoginAPI(Drivers.MOBILE, "+60", "another-phone", "android", "another-token", "phone").blockingFirst();
        app.settle();

        assertTrue(app.current() instanceof SignUp_In_Select_Activity);
    }

    /** Opens the drawer and scrolls its list to the item, as the user swipes it into view. */
    private void drawerAt(int item) {
        app.tap("imgMenu");
        ((ListView) app.current().findViewById(R.id.listDrawer)).setSelection(item);
        app.settle();
    }
}
