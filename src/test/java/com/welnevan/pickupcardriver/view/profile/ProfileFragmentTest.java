/*
 * Checks the profile editing screen opened from the drawer. The tests cover saving edits to the
 * backend record and the drawer header, and refusing a bad email, a short mobile number or an
 * email another driver already uses. They also cover uploading a new profile photo picked from the
 * gallery. Each test starts logged in, with the drawer opened and its customer details row tapped.
 * Because Robolectric draws no frames, the drawer's opening is stepped by hand.
 */
package com.welnevan.pickupcardriver.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.R;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private final AppHost app = new AppHost();
    /**
     * The logged-in driver's backend record, read after an update to see what was saved.
     */
    private State.Driver driver;

    @Before
    public void start() throws Exception {
        app.start(0);
        driver = Drivers.loggedIn(app);
        openDrawer();
        app.tap("llCustomerDetails");
    }

    @After
    public void stop() {
        app.stop();
    }

    private void openDrawer() {
        app.tap("imgMenu");
        // Robolectric draws no frames: the drawer's slide is moved on as each frame would.
        DrawerLayout drawer = app.current().findViewById(R.id.drawer);
        // Ten rounds of computeScroll and settle move the drawer's slide on far enough that its
        // rows can be tapped and its header read.
        for (int frame = 0; frame < 10; frame++) {
            drawer.computeScroll();
            app.settle();
        }
    }

    @Test
    public void editedProfileIsStoredAndTheDrawerHeaderFollows() {
        String screen = app.screen();
        assertTrue(screen.contains("[edtFirstname] Ali\n"));
        assertTrue(screen.contains("[edtEmailAddress] 81234567@mail.test\n"));

        app.type("edtFirstname", "Alia");
        app.type("edtLastname", "Rahman");
        app.type("edtEmailAddress", "alia@mail.test");
        app.type("edtMobileNumber", "87654321");
        ((CountryCodePicker) app.root().findViewById(R.id.ccp)).setCountryForPhoneCode(65);
        app.tap("btnUpdate");

        assertEquals("Alia", driver.firstName);
        assertEquals("Rahman", driver.lastName);
        assertEquals("alia@mail.test", driver.email);
        assertEquals("87654321", driver.mobile);
        assertEquals("+65", driver.mobileCountryCode);
        screen = app.screen();
        assertTrue(screen.contains("[tvUserName] Alia Rahman\n"));
        assertTrue(screen.contains("message: Profile updated successfully\n"));
        openDrawer();
        // The name is checked twice: in the profile header right after the update, and in the
        // drawer once it is opened again.
        assertTrue(app.screen().contains("[tvCustomerName] Alia Rahman\n"));
    }

    @Test
    public void badEmailShortMobileAndAnotherDriversEmailAreRefused() {
        Drivers.approved(app, "81111111");
        // ali@mail has no dot after the @ and is refused as an invalid email.
        app.type("edtEmailAddress", "ali@mail");
        app.tap("btnUpdate");
        assertTrue(app.screen().contains("message: Please enter a valid email address\n"));

        app.type("edtEmailAddress", "ali@mail.test");
        // 8123456 has seven digits, one fewer than the accepted 81234567, so it is refused as an
        // invalid mobile number.
        app.type("edtMobileNumber", "8123456");
        app.tap("btnUpdate");
        assertTrue(app.screen().contains("message: Please enter a valid mobile number\n"));

        app.type("edtMobileNumber", "81234567");
        app.type("edtEmailAddress", "81111111@mail.test");
        app.tap("btnUpdate");
        assertTrue(app.screen().contains("message: This mobile number or email is already registered\n"));
        // None of the three refusals changed the stored email.
        assertEquals("81234567@mail.test", driver.email);
    }

    @Test
    public void newPhotoIsUploadedAndShownInTheDrawerHeader() throws Exception {
        app.tap("ivUserPrifilePhoto");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Activity activity = app.current();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        File photo = File.createTempFile("driver", ".png");
        // Writes a 40 by 40 PNG to a temporary file and hands it back as the data URI of the
        // gallery's result.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.settle();

        assertTrue(driver.profilePicture.startsWith(app.backend.getBaseUrl() + "uploads/"));
        assertTrue(app.screen().contains("message: Profile picture uploaded successfully\n"));
        ImageView header = app.root().findViewById(R.id.ivCustomerProfile);
        // The header image loads in the background, so the test polls up to 50 times at 100 ms,
        // about five seconds, until a bitmap is set.
        for (int i = 0; i < 50 && !(header.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(100);
            app.settle();
        }
        assertTrue(header.getDrawable() instanceof BitmapDrawable);
    }
}
