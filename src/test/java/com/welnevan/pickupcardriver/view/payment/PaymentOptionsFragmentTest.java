/*
 * Checks the payment options screen of a logged-in driver. The screen lists the saved cards by
 * their last four digits, its add button opens the add-card screen, and a tap on a card's row
 * marks that card as selected. The fragment is set straight into the current activity, and the
 * host settles before the screen is read.
 */
package com.welnevan.pickupcardriver.view.payment;

import static org.junit.Assert.assertTrue;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.view.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class PaymentOptionsFragmentTest {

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
    public void listsTheCardsAndOpensTheAddCardScreen() {
        Drivers.loggedIn(app);
        ((BaseActivity) app.current()).setFragment(new PaymentOptionsFragment(), true, false);
        app.settle();
        String screen = app.screen();
        assertTrue(screen.contains("[tvTitle] Payment options"));
        // Card numbers are masked except for the last four digits, and both expected cards must
        // appear.
        assertTrue(screen.contains("[tvCardNumber] **** **** **** 5967"));
        assertTrue(screen.contains("[tvCardNumber] **** **** **** 2984"));

        app.tap("btnAddCard");
        screen = app.screen();
        assertTrue(screen.contains("[tvTitle] Add new card"));
        assertTrue(screen.contains("[btnSaveCard] Save card"));
    }

    @Test
    public void aTapOnACardsRowSelectsTheCard() {
        Drivers.loggedIn(app);
        ((BaseActivity) app.current()).setFragment(new PaymentOptionsFragment(), true, false);
        app.settle();
        // The row is tapped by the text of its masked number, and the selected marker must show
        // afterwards.
        app.tap("**** **** **** 5967");
        assertTrue(app.screen().contains("[tvSelectedCard] Selected\n"));
    }
}
