package com.selrito.conferencenavigator.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.selrito.conferencenavigator.imagecrop.ImageCropActivity;
import com.selrito.conferencenavigator.modules.Screens;
import com.xomodigital.selrito.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.repository.TestBackend;
import app.util2.PreferencesManager;

/**
 * The profile screen of conference 1001 for ada@example.com: her name and "job title, company";
 * its edit button opens the details editor; a photo picked from the camera roll and cropped is
 * uploaded to the stand-in, whose photo address then serves it; the Feedback row opens the
 * conference's survey page on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Test
    public void showsTheNameAndTheEditButtonOpensTheDetailsEditor() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            ProfileActivity screen = open();
            assertEquals("Architect, Northwind", screen.binding.txDesignation.getText().toString());

            assertEquals(View.VISIBLE, screen.binding.btnEditProfile.getVisibility());
            Screens.tap(screen, "Edit conference profile");
            Intent editor = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(ProfileEditActivity.class.getName(), editor.getComponent().getClassName());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    public void aPickedAndCroppedPhotoIsUploaded() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            Screens.online();
            Application app = RuntimeEnvironment.getApplication();
            // The device has a gallery, and a picture in it.
            ComponentName gallery = new ComponentName("gallery", "gallery.Pick");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
            IntentFilter pickImages = new IntentFilter(Intent.ACTION_PICK);
            pickImages.addCategory(Intent.CATEGORY_DEFAULT);
            pickImages.addDataScheme("content");
            pickImages.addDataAuthority("media", null);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, pickImages);
            File picture = new File(app.getFilesDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProfileActivity screen = open();

            screen.binding.imageEditButton.performClick();
            Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") != null);
            StringListDialogFragment sources = (StringListDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog");
            Screens.waitFor(() -> sources.binding.recyclerView.getChildCount() == 3);
            Screens.tap(sources.binding.recyclerView, "Camera roll");
            ShadowActivity shadow = shadowOf(screen);
            Intent pick = shadow.getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            Screens.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
            Intent crop = shadow.getNextStartedActivityForResult().intent;
            assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
            // The crop screen hands back the path of the cropped picture.
            shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture.getPath())));

            PreferencesManager prefs = KoinJavaComponent.get(PreferencesManager.class);
            Screens.waitFor(() -> prefs.getImagePath() != null && prefs.getImagePath().startsWith(baseUrl));
            assertEquals(baseUrl + "photos/7.png", prefs.getImagePath());
            // The photo's address serves the picture the screen uploaded: a 64 px square image.
            assertEquals(64, javax.imageio.ImageIO.read(new java.net.URL(prefs.getImagePath())).getWidth());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    public void theFeedbackRowOpensTheConferenceSurvey() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            ProfileActivity screen = open();
            Screens.waitFor(() -> screen.binding.llFeedback.getVisibility() == View.VISIBLE);

            screen.binding.llFeedback.performClick();
            Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            Intent page = shadowOf(screen).getNextStartedActivityForResult().intent;
            SelritoWebViewActivity web = Robolectric.buildActivity(SelritoWebViewActivity.class, page).setup().get();
            Screens.idle();
            assertEquals(baseUrl + "media/north-summit-survey.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** The profile screen as the home screen's profile entry opens it for conference 1001. */
    private static ProfileActivity open() throws InterruptedException {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 1001L, "NSS30", false)).setup().get();
        Screens.waitFor(() -> "Ada Lind".contentEquals(screen.binding.txName.getText()) && screen.binding.btnEditProfile.hasOnClickListeners());
        Screens.idle();
        return screen;
    }
}
