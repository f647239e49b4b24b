/*
 * Checks buying a package from the drawer. The tests cover paying from the wallet, refusing when
 * the wallet is short or no payment type is chosen, and the purchase history. paySheet sets the
 * balance on the driver's backend record before it opens the sheet, so the balance shown and
 * charged is the one given. Screens are opened through HomePageActivity.selectItem; selectItem(5)
 * opens the packages, and selectItem(3) opens the screen whose plan rows the tests read after a
 * purchase.
 */
package com.welnevan.pickupcardriver.view.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class BuyPackagesFragmentTest {

    private final AppHost app = new AppHost();
    /**
     * Set by paySheet; tests read its balance and packages after paying.
     */
    private State.Driver driver;

    /** Logs in with the balance given, opens the packages and the pay sheet of the daily pass (RM 10). */
    private void paySheet(double balance) {
        driver = Drivers.loggedIn(app);
        // The balance is set after login and before the packages open, so the sheet shows the new
        // figure.
        driver.balance = balance;
        ((HomePageActivity) app.current()).selectItem(5);
        app.settle();
        app.tap("btnbye");
    }

    /** Days and hours left as the drawer's countdown shows them. */
    private static String countdown() {
        // Reads static text views of HomePageActivity, so it sees whichever home activity set them
        // last. The four digits join as two for days, then two for hours.
        return "" + HomePageActivity.tvDay1.getText() + HomePageActivity.tvDay2.getText()
                + HomePageActivity.tvHour1.getText() + HomePageActivity.tvHour2.getText();
    }

    @Before
    public void start() throws Exception {
        app.start(0);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void aPackageBoughtByWalletLowersTheBalanceAndMovesTheCountdown() {
        paySheet(30);
        // Before buying, the countdown shows no days and no hours.
        assertEquals("0000", countdown());
        assertTrue(app.screen().contains("[radiobtn_wallet] Use wallet: RM 30.00"));
        app.tap("radiobtn_wallet");
        app.tap("btnpay");

        String screen = app.screen();
        assertTrue(screen.contains("[tvTitle] My wallet"));
        // A balance of 30 less the daily pass of 10 leaves 20.00.
        assertTrue(screen.contains("[tvRMPrice] RM 20.00"));
        assertTrue(screen.contains("[tvWalletText] Paid from wallet for a package"));
        assertTrue(screen.contains("[tvWalletAmount] - RM 10.00"));
        // 0023 splits as 00 days and 23 hours left on the one-day pass.
        assertEquals("0023", countdown());

        ((HomePageActivity) app.current()).selectItem(3);
        app.settle();
        screen = app.screen();
        assertTrue(screen.contains("[tvPlanName] Daily pass"));
        assertTrue(screen.contains("[tvPlanAmount] RM 10.00"));
        assertTrue(screen.contains("[tvDaysLeft] 1 Days"));
    }

    @Test
    public void aPackageDearerThanTheBalanceShowsTheInsufficientBalanceDialog() {
        paySheet(5);
        app.tap("radiobtn_wallet");
        app.tap("btnpay");
        assertTrue(app.screen().contains("[text_balance] Insufficient balance in your wallet"));

        app.tap("btnok");
        assertFalse(app.screen().contains("text_balance"));
        // A balance of 5 is below the pass price of 10, so it must stay exactly 5 and no package
        // may be recorded.
        assertEquals(5, driver.balance, 0);
        assertTrue(driver.packages.isEmpty());
    }

    @Test
    public void refusesPayingWithNothingChosenAndAnUnpaidCard() {
        paySheet(30);
        app.tap("btnpay");
        assertTrue(app.screen().contains("message: Please select a payment type"));

        app.tap("radiobtn_molpay");
        app.tap("btnpay");
        // The card option shows a toast instead of paying, and nothing is bought.
        assertTrue(ShadowToast.showedToast("Payment is not available in this build."));
        assertTrue(driver.packages.isEmpty());
    }

    @Test
    public void thePaymentHistoryShowsEachPurchasesPackageId() {
        // The purchase is put straight into the driver's record with package id 2, so the history
        // row must show that id itself.
        State.BoughtPackage bought = new State.BoughtPackage();
        bought.packageId = "2";
        bought.paymentType = "wallet";
        bought.amount = 55;
        Drivers.loggedIn(app).packages.add(bought);
        ((HomePageActivity) app.current()).selectItem(3);
        app.settle();
        assertTrue(app.screen().contains("[tvPlanId] 2\n"));
    }
}
