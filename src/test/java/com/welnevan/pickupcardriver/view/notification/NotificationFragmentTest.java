/*
 * Checks the notifications screen. A wallet top-up made through the app's API leaves one
 * notification, and the list shows it with its title and text. The right icon of the top bar then
 * clears the notifications both on screen and in the backend record. The screen is opened after
 * login by swapping the fragment into the current activity.
 */
package com.welnevan.pickupcardriver.view.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.view.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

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
    public void listsTheDriversNotificationsAndTheRightIconDeletesThem() {
        State.Driver driver = Drivers.loggedIn(app);
        // A wallet top-up leaves the driver a notification.
        NetworkManager.createRetrofit().create(ApiService.class).addWalletAPI(driver.id, "20", "TXN-1").blockingFirst();

        ((BaseActivity) app.current()).setFragment(new NotificationFragment(), false, true);
        app.settle();
        String screen = app.screen();
        // Title and description are matched as consecutive lines of the screen dump, with the
        // description indented under its title, so both must come from the same row.
        assertTrue(screen.contains("[tvNotificationsTitle] Wallet\n  [tvNotificationsDec] Added by you RM 20.00\n"));
        assertFalse(screen.contains("[tvNoData]"));

        app.tap("imgMenuRight");
        screen = app.screen();
        assertTrue(screen.contains("[tvNoData] No notifications yet"));
        assertFalse(screen.contains("[tvNotificationsTitle]"));
        // The delete must reach the backend: the driver's stored list is empty, not only the view.
        assertTrue(driver.notifications.isEmpty());
    }
}
