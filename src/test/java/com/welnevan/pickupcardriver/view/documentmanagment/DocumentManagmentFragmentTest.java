/*
 * Checks that the document management screen shows the driver's id number and loads exactly the
 * document photos the profile holds. The test logs a driver in and stores real upload URLs on two
 * of its document fields. It then opens Settings and the document row, and waits until every
 * progress bar has gone before checking which image views hold a bitmap. The photos are uploaded
 * through the app's own Retrofit service, so the URLs are ones the stub backend actually serves.
 */
package com.welnevan.pickupcardriver.view.documentmanagment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.welnevan.pickupcardriver.Drivers;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.settings.SettingsFragment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.State;
import stubs.host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class DocumentManagmentFragmentTest {

    private final AppHost app = new AppHost();

    @Before
    public void start() throws Exception {
        app.start(0);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** A photo uploaded as the registration uploads documents: the URL the backend serves it under. */
    private String uploadedPhoto() throws Exception {
        // Encodes a blank 40 by 30 PNG in memory and posts it as the multipart part named photo.
        // blockingFirst waits for the reply, and the data of its body is the served URL.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        return NetworkManager.createRetrofit().create(ApiService.class).callUploadPhotoApi(MultipartBody.Part.createFormData("photo",
                "/sdcard/document.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))).blockingFirst().body().getData();
    }

    /**
     * A view counts as showing a photo only when its drawable is a BitmapDrawable, so any other
     * drawable, or none, reads as false.
     */
    private boolean showsImage(int id) {
        return ((ImageView) app.root().findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }

    private boolean loading() {
        // True while any of the four document progress bars is visible; the wait loop in the test
        // stops once this turns false.
        for (int id : new int[] {R.id.progressbar_dl, R.id.progressbar_dlback, R.id.progressbar_nric_frant, R.id.progressbar_nric_back}) {
            if (app.root().findViewById(id).getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    @Test
    public void showsTheDocumentsTheProfileHolds() throws Exception {
        State.Driver driver = Drivers.loggedIn(app);
        // Of the registration's documents, the licence front and the NRIC back are photos.
        driver.driverLicense = uploadedPhoto();
        driver.nricBack = uploadedPhoto();
        ((BaseActivity) app.current()).setFragment(new SettingsFragment(), false, true);
        app.settle();
        app.tap("lldocumentmanagment");
        // The photos load in the background; each progress bar goes when its load ends.
        for (int i = 0; i < 50 && loading(); i++) {
            // The loop runs at most 50 rounds of 100 ms, about five seconds. Settling after each
            // sleep lets the views catch up with loads that have ended.
            Thread.sleep(100);
            app.settle();
        }
        // The trailing newline makes the match end right after the id, so a longer id that begins
        // with the same digits would not pass.
        assertTrue(app.screen().contains("[tv_idnumber] " + driver.id + "\n"));
        assertTrue(showsImage(R.id.img_dl));
        // Only the licence front and the NRIC back were given photos, so the licence back and the
        // NRIC front must stay without a bitmap.
        assertFalse(showsImage(R.id.img_dlBack));
        assertFalse(showsImage(R.id.img_NRIC));
        assertTrue(showsImage(R.id.img_NRICBACK));
    }
}
