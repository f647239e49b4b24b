/*
 * Exercises the vehicle list reached from Settings: adding a vehicle with a type, a plate and six
 * photos, making it the default, deleting it, editing a vehicle and refusing incomplete forms.
 * Each test starts logged in, with the vehicle WXY 1234 present and checked as the default. The
 * tests check both the screen and the driver record kept by the stub backend. Rows are found by
 * their plate text, so the helpers work whatever position a vehicle takes in the list.
 */
package com.welnevan.pickupcardriver.view.documentmanagment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.settings.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class VehicleManagmentFragmentTest {

    /**
     * The six photo rows of the add form, in the order the form is filled. The missing-field test
     * leaves out the last one, the right side, and expects the refusal that names it.
     */
    private static final String[] PHOTO_ROWS = {"llroadtext", "llInsuranceCoverNotes", "llvehiclephotofrant",
            "llvehiclephotoback", "llvehiclephotoleft", "llvehiclephotoright"};

    private final AppHost app = new AppHost();
    /**
     * The logged-in driver's backend record; tests read it after taps to see what the app sent.
     */
    private State.Driver driver;

    @Before
    public void start() throws Exception {
        app.start(0);
        // Logs in first, then swaps in the Settings fragment and taps its vehicle row, so every
        // test begins on the vehicle list.
        driver = Drivers.loggedIn(app);
        ((BaseActivity) app.current()).setFragment(new SettingsFragment(), false, true);
        app.settle();
        app.tap("llvehiclemanagment");
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Taps the photo row, picks "From gallery" and lets the gallery hand back a photo. */
    private void pickPhoto(String row) {
        app.tap(row);
        app.tap("From gallery");
    }

    private void selectType(String name) {
        // Opens the category chooser and taps the type by its shown name. The tests then check the
        // stored type id, for example Premium as 2 and MPV (6 seats) as 3.
        app.tap("ll_CarCategory");
        app.tap(name);
    }

    /** The list row showing the plate. */
    private View row(String plate) {
        // Only rows that are laid out are children of the RecyclerView, so a plate outside the
        // laid-out rows is not found and the test fails with the screen dump.
        RecyclerView list = app.root().findViewById(R.id.rv_vehicle);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (plate.contentEquals(((TextView) row.findViewById(R.id.txt_carplate)).getText())) return row;
        }
        throw new AssertionError("No vehicle row " + plate + " in\n" + app.screen());
    }

    private void tapInRow(String plate, int id) {
        // Clicks the view inside that one row directly, because these ids repeat in every row,
        // then settles so the result shows.
        row(plate).findViewById(id).performClick();
        app.settle();
    }

    private boolean isDefault(String plate) {
        // The default vehicle is the row whose radio button is checked.
        return ((RadioButton) row(plate).findViewById(R.id.radio)).isChecked();
    }

    @Test
    public void vehicleIsAddedWithItsPhotosMadeDefaultThenDeleted() {
        // Keeps the first vehicle's id so the test can check that the default returns to it at the
        // end.
        String first = driver.defaultVehicleId;
        assertTrue(isDefault("WXY 1234"));

        app.tap("img_add");
        selectType("Premium");
        app.type("edtCarNumber", "VBN 5678");
        for (String photoRow : PHOTO_ROWS) pickPhoto(photoRow);
        app.tap("btnaddvehicle");

        assertTrue(app.screen().contains("message: Vehicle added successfully\n"));
        // The new vehicle is the second entry in the driver's list, after the one present at
        // login.
        State.Vehicle added = driver.vehicles.get(1);
        assertEquals("2", added.typeId);
        assertEquals("VBN 5678", added.number);
        // Each of the six photo fields must hold a backend uploads URL, which shows that every
        // pick was uploaded.
        for (String photo : new String[] {added.roadTax, added.insurancePhoto, added.front, added.rear, added.right, added.left}) {
            assertTrue(photo, photo.startsWith(app.backend.getBaseUrl() + "uploads/"));
        }
        assertTrue(((TextView) row("VBN 5678").findViewById(R.id.txt_carname)).getText().toString().equals("Premium"));
        assertFalse(isDefault("VBN 5678"));

        // Tapping the new vehicle's radio makes it the default on the backend and moves the check
        // away from the first row.
        app.tap("rl_radio#2");
        assertEquals(added.id, driver.defaultVehicleId);
        assertTrue(isDefault("VBN 5678"));
        assertFalse(isDefault("WXY 1234"));

        // The first vehicle is made the default again before the second is deleted. After the
        // delete, one vehicle is left and the default is the first.
        tapInRow("WXY 1234", R.id.rl_radio);
        tapInRow("VBN 5678", R.id.img_delete);
        assertEquals(1, driver.vehicles.size());
        assertEquals(first, driver.defaultVehicleId);
        assertFalse(app.screen().contains("VBN 5678"));
    }

    @Test
    public void vehicleIsEditedKeepingThePhotosNotPickedAgain() {
        State.Vehicle vehicle = driver.vehicles.get(0);
        String front = vehicle.front;
        // Opening the edit form fills it with the vehicle's current plate.
        tapInRow("WXY 1234", R.id.img_edit);
        assertTrue(app.screen().contains("[edtCarNumber] WXY 1234\n"));

        selectType("MPV (6 seats)");
        app.type("edtCarNumber", "WXY 9999");
        // Only the road tax photo is picked again, so only that field may change and the front
        // photo must keep its URL.
        pickPhoto("llroadtext");
        app.tap("btnaddvehicle");

        assertEquals("3", vehicle.typeId);
        assertEquals("WXY 9999", vehicle.number);
        // The road tax field no longer holds the text road tax, while the unpicked front photo is
        // compared with its value from before the edit.
        assertNotEquals("road tax", vehicle.roadTax);
        assertEquals(front, vehicle.front);
        assertTrue(app.screen().contains("[txt_carplate] WXY 9999\n"));
    }

    @Test
    public void vehicleWithAMissingFieldIsRefusedWithItsLabel() {
        app.tap("img_add");
        // The form is sent three times, with one more field filled each time. Each refusal names
        // the first field still missing: the type, then the number, then the right side photo.
        app.tap("btnaddvehicle");
        assertTrue(app.screen().contains("message: Please select a vehicle type\n"));
        selectType("Economy");
        app.tap("btnaddvehicle");
        assertTrue(app.screen().contains("message: Please enter the vehicle number\n"));
        app.type("edtCarNumber", "VBN 5678");
        for (int i = 0; i < PHOTO_ROWS.length - 1; i++) pickPhoto(PHOTO_ROWS[i]);
        app.tap("btnaddvehicle");
        assertTrue(app.screen().contains("message: Please upload a photo of the vehicle's right side\n"));
        // None of the refused submissions added a vehicle.
        assertEquals(1, driver.vehicles.size());
    }
}
