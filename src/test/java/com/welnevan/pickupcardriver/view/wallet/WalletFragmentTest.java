package com.welnevan.pickupcardriver.view.wallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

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
    public void showsTheBalanceAndThePickedDaysHistory() {
        State.Driver driver = Drivers.loggedIn(app);
        Calendar day = Calendar.getInstance();
        // Three days back, so the entry is missing from the first list and appears only once that
        // day is picked; walletHistory matches entries by their yyyy-MM-dd day.
        day.add(Calendar.DAY_OF_MONTH, -3);
        State.WalletEntry topUp = new State.WalletEntry();
        topUp.description = "ADDED_BY_YOU";
        topUp.amount = 30;
        topUp.date = day.getTime();
        driver.wallet.add(topUp);
        // Set apart from the entry, because adding to the wallet list here does not change
        // balance, unlike the backend's own wallet helper, and tvRMPrice shows balance.
        driver.balance = 30;

        ((HomePageActivity) app.current()).selectItem(1);
        app.settle();
        String screen = app.screen();
        assertTrue(screen.contains("[tvRMPrice] RM 30.00"));
        assertFalse(screen.contains("tvWalletText"));

        app.tap("ll_date");
        DatePickerDialog picker = (DatePickerDialog) app.current().getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        app.tap("mdtp_ok");
        screen = app.screen();
        assertTrue(screen.contains("[tvWalletText] Added by you"));
        assertTrue(screen.contains("[tvWalletAmount] + RM 30.00"));
    }

    @Test
    public void aDayThatFailsToLoadShowsNoRowsOfTheDayBefore() {
        // No date is set, so the first assertion holds only if the entry's default date falls on
        // the day the wallet opens with.
        State.WalletEntry topUp = new State.WalletEntry();
        topUp.description = "ADDED_BY_YOU";
        topUp.amount = 30;
        Drivers.loggedIn(app).wallet.add(topUp);
        ((HomePageActivity) app.current()).selectItem(1);
        app.settle();
        assertTrue(app.screen().contains("[tvWalletText] Added by you"));

        app.backend.stop();
        Calendar day = Calendar.getInstance();
        // Yesterday differs from the day whose row is showing, so a row still on screen after this
        // pick would be left over from the earlier list.
        day.add(Calendar.DAY_OF_MONTH, -1);
        app.tap("ll_date");
        DatePickerDialog picker = (DatePickerDialog) app.current().getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        app.tap("mdtp_ok");
        String screen = app.screen();
        assertFalse(screen.contains("tvWalletText"));
        // The newline makes the match end with the message rather than merely start with it.
        assertTrue(screen.contains("message: Please check your internet connection\n"));
    }
}
