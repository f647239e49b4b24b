package com.welnevan.pickupcardriver.view.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.view.BaseActivity;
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
public class AddWalletBalanceFragmentTest {

    private final AppHost app = new AppHost();
    private State.Driver driver;

    @Before
    public void start() throws Exception {
        app.start(0);
        driver = Drivers.loggedIn(app);
        ((HomePageActivity) app.current()).selectItem(1);
        app.settle();
        // Both tests start from the screen this tap opens, which holds edtAmount and btnAddAmount.
        app.tap("ivCoinPink");
    }

    @After
    public void stop() {
        app.stop();
    }

    private String shown(int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void refusesNoAmountAndAnUnpaidTopUpWithItsMessage() {
        app.tap("btnAddAmount");
        assertTrue(app.screen().contains("message: Please choose or enter an amount"));

        app.tap("20");
        assertEquals("20", shown(R.id.edtAmount));
        app.tap("btnAddAmount");
        assertTrue(ShadowToast.showedToast("Payment is not available in this build."));
        // A delta of 0 makes the double comparison exact. Together with the toast, this shows that
        // the button alone credits nothing.
        assertEquals(0, driver.balance, 0);
        assertTrue(driver.wallet.isEmpty());
    }

    @Test
    public void aPaidTopUpCreditsTheWalletAndGoesBackToIt() {
        app.type("edtAmount", "25");
        app.tap("btnAddAmount");
        AddWalletBalanceFragment topUp = (AddWalletBalanceFragment) ((BaseActivity) app.current())
                .getSupportFragmentManager().findFragmentById(R.id.main_frame);
        // Stands in for the payment screen's reply: a RESULT_OK intent whose transactionResult
        // JSON carries status code 00 and transaction id T77, handed to the fragment found in
        // main_frame.
        topUp.onActivityResult(9999, Activity.RESULT_OK,
                new Intent().putExtra("transactionResult", "{\"status_code\":\"00\",\"txn_ID\":\"T77\"}"));
        app.settle();

        assertEquals(25, driver.balance, 0);
        assertEquals("RM 25.00", shown(R.id.tvRMPrice));
        // tvRMPrice shows the new balance and tvWalletAmount the new history row, with the "+ "
        // that walletHistory puts before amounts that are not negative.
        assertEquals("+ RM 25.00", shown(R.id.tvWalletAmount));
    }
}
