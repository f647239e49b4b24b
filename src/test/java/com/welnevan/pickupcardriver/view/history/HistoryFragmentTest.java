/*
 * Checks the trip history screen: today's trips by default, a trip's fare detail, and the trips of
 * a day picked in the date dialog. Trips are made through the app's own Retrofit calls to the stub
 * backend: booked, accepted, picked up, started, finished and charged, in that order. A trip's
 * finish time is then moved back a day in the backend state to make a trip of yesterday. The
 * history fragment is opened only after this setup, so it loads what the backend holds at that
 * point.
 */
package com.welnevan.pickupcardriver.view.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.view.BaseActivity;

import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private final AppHost app = new AppHost();

    @Before
    public void start() throws Exception {
        app.start(0);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** A trip booked at KL Sentral, driven through the app's trip requests to Suria KLCC, with a toll charge. */
    private String finishedTrip(State.Driver driver) {
        ApiService api = NetworkManager.createRetrofit().create(ApiService.class);
        // Each step waits for its reply with blockingFirst, so every call sees the trip as the
        // previous call left it.
        String trip = app.backend.bookTrip(driver.id, 3.1343, 101.6861);
        api.acceptJob(driver.id, trip).blockingFirst();
        api.pickupdriverAPI(driver.id, trip).blockingFirst();
        api.starttripAPI(driver.id, trip, "3.1343", "101.6861").blockingFirst();
        api.finishtripAPI(driver.id, trip, "3.1579", "101.7116", "1").blockingFirst();
        // Adds a charge of 2.50 with type 1, which the detail shows as the toll charge; another
        // test adds type 2 and expects it in the parking row.
        api.AddChargesAPI(trip, "1", "2.50").blockingFirst();
        return trip;
    }

    /** Opens the history, as the drawer does, once the bookings' announcements have reached the home screen. */
    private void openHistory() {
        app.settle();
        ((BaseActivity) app.current()).setFragment(new HistoryFragment(), false, true);
        app.settle();
    }

    private void pickDay(Calendar day) {
        app.tap("ll_date");
        // The date dialog sits in the activity's platform fragment manager under the tag
        // Datepickerdialog, which is why getFragmentManager is used to find it.
        DatePickerDialog picker = (DatePickerDialog) ((Activity) app.current()).getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Selects the day inside the dialog from the Calendar's fields, whose months count from
        // zero. The tap on the dialog's OK button then hands the date to the history screen.
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        app.tap("mdtp_ok");
    }

    @Test
    public void showsTodaysTripsWithTheirDetailAndThoseOfAPickedDay() {
        State.Driver driver = Drivers.loggedIn(app);
        String today = finishedTrip(driver);
        String yesterday = finishedTrip(driver);
        Calendar day = Calendar.getInstance();
        // Moving the second trip's finish time back one day makes it yesterday's, so the default
        // view of today must show only the first trip.
        day.add(Calendar.DAY_OF_MONTH, -1);
        app.backend.state.trips.get(yesterday).finished = day.getTime();
        State.Trip trip = app.backend.state.trips.get(today);

        openHistory();
        String screen = app.screen();
        assertTrue(screen.contains("[tvBooking] " + today + "\n"));
        assertFalse(screen.contains("[tvBooking] " + yesterday + "\n"));
        // The earnings line must equal the trip's total as the backend computes it, printed with
        // two decimals; with one trip today, that total is the whole day's earnings.
        assertTrue(screen.contains(String.format("[tv_total_earn]  RM %.2f", trip.total())));

        app.tap(today);
        screen = app.screen();
        assertTrue(screen.contains("[tvPickUpAddress] KL Sentral, Kuala Lumpur"));
        assertTrue(screen.contains("[tvDropoffAddress] Suria KLCC, Kuala Lumpur"));
        assertTrue(screen.contains(String.format("[tv_basefare] %.2f", trip.baseFare)));
        // 2.50 is the type 1 charge added when the trip was made.
        assertTrue(screen.contains("[tv_talltaxcharge] 2.50"));
        assertTrue(screen.contains(String.format("[tv_totalfare] %.2f", trip.total())));
        app.tap("img_close");

        // Once the detail is closed, picking yesterday swaps the list to that day's trip only.
        pickDay(day);
        screen = app.screen();
        assertTrue(screen.contains("[tvBooking] " + yesterday + "\n"));
        assertFalse(screen.contains("[tvBooking] " + today + "\n"));
    }

    @Test
    public void theDetailShowsTheTripsOwnStatus() {
        String trip = finishedTrip(Drivers.loggedIn(app));
        openHistory();
        app.tap(trip);
        assertTrue(app.screen().contains("[tv_JobStatus] " + app.backend.state.trips.get(trip).status + "\n"));
    }

    @Test
    public void theDetailShowsThePerMinuteFareInItsRow() {
        String trip = finishedTrip(Drivers.loggedIn(app));
        openHistory();
        app.tap(trip);
        // The per-minute fare row is expected to read 0.00 for a trip made this way.
        assertTrue(app.screen().contains("[tvprminfare] 0.00\n"));
    }

    @Test
    public void tollAndParkingChargesShowInTheirOwnRows() {
        String trip = finishedTrip(Drivers.loggedIn(app));
        // A second charge, type 2 at 4.00, sits beside the type 1 charge of 2.50, and each must
        // land in its own row.
        NetworkManager.createRetrofit().create(ApiService.class).AddChargesAPI(trip, "2", "4.00").blockingFirst();
        openHistory();
        app.tap(trip);
        String screen = app.screen();
        assertTrue(screen.contains("[tv_talltaxcharge] 2.50\n"));
        assertTrue(screen.contains("[tv_parkingcharge] 4.00\n"));
    }

    @Test
    public void aDayThatFailsToLoadShowsNoTripsOfTheDayBefore() {
        String trip = finishedTrip(Drivers.loggedIn(app));
        openHistory();
        // Stopping the backend makes the next day's load fail. The list must then drop the earlier
        // day's rows instead of keeping them, and the connection message must show.
        app.backend.stop();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        pickDay(day);
        String screen = app.screen();
        assertFalse(screen.contains("[tvBooking] " + trip + "\n"));
        assertTrue(screen.contains("message: Please check your internet connection\n"));
    }
}
