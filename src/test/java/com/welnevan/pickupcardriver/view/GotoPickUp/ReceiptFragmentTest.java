/*
 * Checks the receipt screen's charge entry. The trip is moved through accept, pickup and start by
 * calling the API directly. The driver then reloads home from the drawer, completes the trip, and
 * tries to add a charge with no amount.
 */
package com.welnevan.pickupcardriver.view.GotoPickUp;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ReceiptFragmentTest {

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
    public void emptyChargeAmountIsRefusedWithItsLabel() {
        State.Driver driver = Drivers.loggedIn(app);
        String tripId = app.backend.bookTrip(driver.id, 3.1343, 101.6861);
        ApiService api = NetworkManager.createRetrofit().create(ApiService.class);
        // blockingFirst waits for each call's response, keeping accept, pickup and start in that
        // order.
        api.acceptJob(driver.id, tripId).blockingFirst();
        api.pickupdriverAPI(driver.id, tripId).blockingFirst();
        api.starttripAPI(driver.id, tripId, "3.1343", "101.6861").blockingFirst();
        // Home in the drawer loads the trip in progress.
        ((ListView) app.current().findViewById(R.id.listDrawer)).performItemClick(null, 0, 0);
        app.settle();
        app.tap("Complete trip");

        app.tap("btnAddCharge");
        assertTrue(app.screen().contains("message: Please enter the charge amount"));
        // The refusal is checked on both sides: the message is shown, and the backend trip has no
        // charge recorded.
        assertTrue(app.backend.state.trips.get(tripId).charges.isEmpty());
    }
}
