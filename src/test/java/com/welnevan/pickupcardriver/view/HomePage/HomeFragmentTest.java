/*
 * Walks a booked trip through the home screen. setUp logs a driver in, and bookAndPush books a
 * trip for that driver and settles so the offer shows. Each test then taps through the screens and
 * checks both the screen dump and the backend's trip record.
 */
package com.welnevan.pickupcardriver.view.HomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final AppHost app = new AppHost();
    private State.Driver driver;

    @Before
    public void start() throws Exception {
        app.start(0);
        driver = Drivers.loggedIn(app);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The operator books a trip at KL Sentral; its new_ride push reaches the home screen. */
    private String bookAndPush() {
        String tripId = app.backend.bookTrip(driver.id, 3.1343, 101.6861);
        app.settle();
        return tripId;
    }

    @Test
    public void acceptedJobIsDrivenToReceiptWithTollThenRatedAndInHistory() {
        String tripId = bookAndPush();
        assertTrue(app.screen().contains("Pickup location: KL Sentral"));
        app.tap("Accept");
        app.tap("Pick up");
        // The driver is moved to the booked pickup coordinates before Start trip, then to a second
        // point before completing.
        app.moveTo(3.1343, 101.6861);
        app.tap("Start trip");
        app.moveTo(3.1579, 101.7116);
        app.tap("Complete trip");
        String receipt = app.screen();
        // The fare is checked before and after a charge: adding 5 to RM 7.63 gives the RM 12.63
        // asserted below.
        assertTrue(receipt, receipt.contains("Distance : 3.86 km") && receipt.contains("Total fare : RM 7.63"));

        app.type("edtChargeAmount", "5"); // the first charge type: Toll Tax Charge
        app.tap("btnAddCharge");
        receipt = app.screen();
        assertTrue(receipt, receipt.contains("Toll Tax Charge : 5.00") && receipt.contains("Total fare : RM 12.63"));

        app.tap("Confirm");
        app.tap("ratingbarDriver");
        app.tap("Submit");
        // The test expects a plain tap on the rating bar to store a rating of 3 on the trip.
        assertEquals(3f, app.backend.state.trips.get(tripId).rating, 0);
        assertTrue(app.screen().contains("[tvHomeUserName]"));

        ((ListView) app.current().findViewById(R.id.listDrawer)).performItemClick(null, 2, 2);
        // Drawer item 2 is History, where the finished trip must now be listed by its id.
        app.settle();
        assertTrue(app.screen().contains("[tvBooking] " + tripId));
    }

    @Test
    public void declinedJobIsCancelledAndLeavesNoTrip() {
        String tripId = bookAndPush();
        app.tap("Decline");
        // Declining must cancel the trip in the backend, and the screen must show neither the
        // offer nor a trip action button.
        assertEquals("CANCEL", app.backend.state.trips.get(tripId).status);
        String screen = app.screen();
        assertFalse(screen, screen.contains("New ride") || screen.contains("btnTripAction"));
    }
}
