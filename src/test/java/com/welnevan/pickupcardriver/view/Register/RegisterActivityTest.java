/*
 * Covers driver sign-up with document photos. pick answers one document row the way the camera or
 * gallery app would. It taps the row, chooses from the dialog, intercepts the started intent,
 * supplies the photo, then polls until the row's ImageView shows a new bitmap. The main test fills
 * the form, takes the profile picture by camera and ten documents from the gallery, and selects a
 * car category. It then checks the pending driver, the vehicle and the uploads in the backend. The
 * second test checks the waiting screen is declared and inflates.
 */
package com.welnevan.pickupcardriver.view.Register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private final AppHost app = new AppHost();

    @Before
    public void start() throws Exception {
        app.start(0);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Taps a document row, picks "From camera" (0) or "From gallery" (1) and answers as that app would. */
    private void pick(String row, int choice, File photo) throws Exception {
        // Each row's image has the row's id with its first "ll" turned into "img", for example
        // llFrontNRIC to imgFrontNRIC.
        ImageView shown = app.current().findViewById(app.current().getResources()
                .getIdentifier(row.replaceFirst("ll", "img"), "id", app.current().getPackageName()));
        // The old drawable is kept so the wait below can tell the new photo apart from whatever
        // was shown before.
        Drawable before = shown.getDrawable();
        app.tap(row);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, choice, choice);
        ShadowActivity screen = shadowOf(app.current());
        Intent request = screen.getNextStartedActivity();
        if (choice == 0) { // the camera writes the file the picker shared with it
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // Only the Uri's last segment is used, so the copy lands as a file of that name
            // directly in the cache directory.
            Files.copy(photo.toPath(), new File(app.current().getCacheDir(), output.getLastPathSegment()).toPath());
        }
        // A camera result carries no data, since the file is already in place; a gallery result
        // points at the photo by its file Uri.
        screen.receiveResult(request, Activity.RESULT_OK, choice == 0 ? null : new Intent().setData(Uri.fromFile(photo)));
        app.settle();
        // The row shows the photo once its upload is answered and it is decoded in the background.
        for (int i = 0; i < 50 && !(shown.getDrawable() instanceof BitmapDrawable && shown.getDrawable() != before); i++) {
            // At most 50 rounds of 20 ms, about one second. The loop ends without failing, leaving
            // the test's later checks to catch a photo that never arrived.
            Thread.sleep(20);
            app.settle();
        }
    }

    @Test
    public void newDriverWithVehicleAndPhotosLandsOnAlmostThere() throws Exception {
        // A 4 by 4 PNG written to the cache serves as every photo.
        File photo = new File(app.current().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.tap("English");
        app.tap("btnSelect");
        app.tap("btnGetStarted");
        app.tap("btnSelectRegister");
        app.type("edtFirstname", "Siti");
        app.type("edtLastName", "Aminah");
        app.type("edtPhoneNumber", "81112222");
        app.type("edtEmailAddress", "siti@mail.test");
        app.tap("btnRegister");
        // Submitting before any photo is taken is refused with the NRIC front message.
        assertTrue(app.screen().contains("message: Please upload a photo of the front of your NRIC"));

        // Camera permission is granted before the camera choice is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pick("llProfilePicture", 0, photo);
        // The remaining ten rows use the gallery; with the profile picture, that makes the 11
        // uploads asserted below.
        for (String row : new String[]{"llFrontNRIC", "llBackNRIC", "llFrontLicence", "llBackLicence",
                "llRoadTax", "llInsuranceCover", "llVehiclephotoFront", "llVehiclePhotoRear", "llVehiclePhotoLeft", "llVehiclePhotoRight"}) {
            pick(row, 1, photo);
        }
        app.tap("btnRegister");
        assertTrue(app.screen().contains("message: Please select a car category"));
        app.tap("ll_CarCategory");
        app.tap("Premium");
        app.type("edtCarNumber", "WXY 1234");
        app.tap("btnRegister");

        assertTrue(app.current() instanceof AlmostThereActivity);
        State.Driver driver = app.backend.state.driverByMobile("81112222");
        assertEquals("pending", driver.status);
        // Premium is expected to be saved as vehicle type id 2.
        assertEquals("2", driver.vehicles.get(0).typeId);
        assertEquals(11, app.backend.state.uploads.size());
        for (String url : new String[]{driver.profilePicture, driver.nricFront, driver.vehicles.get(0).front}) {
            // Each stored URL is stripped up to and including "/uploads/", leaving the key the
            // backend recorded the upload under.
            assertTrue(app.backend.state.uploads.containsKey(url.replaceFirst(".*/uploads/", "")));
        }
    }

    @Test
    public void waitingScreenIsDeclaredAndOpens() {
        Intent intent = new Intent(app.current(), RegisterWaitingActivity.class);
        // A non-null resolve means the manifest declares the activity.
        assertNotNull(app.current().getPackageManager().resolveActivity(intent, 0));
        Activity waiting = Robolectric.buildActivity(RegisterWaitingActivity.class, intent).setup().get();
        // One child under the content frame shows a layout was set.
        assertEquals(1, ((ViewGroup) waiting.findViewById(android.R.id.content)).getChildCount());
    }
}
