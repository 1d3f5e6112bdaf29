/*
 * Edits Ada's profile for conference 1001, starting from the profile screen's edit button and
 * ending with an uploaded photo. The gallery pick and the crop are simulated by handing results
 * back through the edit screen's Robolectric shadow, in the order the screen requests them. The
 * test succeeds once the stored image path points at the test backend and that address serves a 64
 * px wide picture.
 */
package com.selrito.conferencenavigator.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;



import app.util2.PreferencesManager;
import com.selrito.conferencenavigator.modules.Screens;
import app.repository.TestBackend;

/**
 * Editing the profile: the screen shows ada@example.com's details; her photo (tap it, pick
 * "Camera roll", choose a picture, crop it) is uploaded to the stand-in, and the app keeps the
 * stand-in's address of the new photo.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {
    @Test
    public void showsTheDetailsAndUploadsTheCroppedPhoto() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            Application app = RuntimeEnvironment.getApplication();
            // Both permissions are granted up front, so the photo flow does not stop at a
            // permission request.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            // A 64 by 64 PNG in the app's files stands as the picture chosen from the gallery; its
            // width is checked again after the upload.
            File picture = new File(app.getFilesDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Opened as the profile screen's edit button opens it.
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                    ProfileActivity.Companion.createIntent(app, 1001L, "NSS30", false)).setup().get();
            // Tapping before the click listener is attached would start nothing.
            Screens.waitFor(() -> profile.binding.btnEditProfile.hasOnClickListeners());
            Screens.tap(profile, "Edit conference profile");
            // The editor is started for a result, so its intent is taken from the for-result
            // queue.
            ProfileEditActivity screen = Robolectric.buildActivity(ProfileEditActivity.class,
                    shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
            // The details arrive asynchronously, so the test waits for a non-empty name before
            // comparing it.
            Screens.waitFor(() -> screen.binding.userNameInput.getText().length() > 0);
            assertEquals("Ada Lind", screen.binding.userNameInput.getText().toString());

            Screens.tap(screen.binding.profileImage);
            Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") != null);
            StringListDialogFragment sources = (StringListDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog");
            // The source dialog fills its list asynchronously; three rows mean "Camera roll" is
            // present to tap.
            Screens.waitFor(() -> sources.binding.recyclerView.getChildCount() == 3);
            Screens.tap(sources.binding.recyclerView, "Camera roll");
            ShadowActivity shadow = shadowOf(screen);
            Intent pick = shadow.getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Returns the picked file as the gallery's result; the screen answers by requesting a
            // crop.
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            Screens.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
            Intent crop = shadow.getNextStartedActivityForResult().intent;
            // Here the crop is requested through the platform's crop action, not an activity
            // class.
            assertEquals("com.android.camera.action.CROP", crop.getAction());
            // The crop hands back the same file, so the picture sent to the backend is the one
            // written above.
            shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

            PreferencesManager prefs = KoinJavaComponent.get(PreferencesManager.class);
            // The path is null-checked first because it stays unset until the upload reply is
            // stored.
            Screens.waitFor(() -> prefs.getImagePath() != null && prefs.getImagePath().startsWith(baseUrl));
            // The photo's address serves the uploaded picture: a 64 px square image.
            assertEquals(64, javax.imageio.ImageIO.read(new java.net.URL(prefs.getImagePath())).getWidth());
        } finally {
            // Stopping the backend in finally also covers a failed assertion.
            backend.BackendStub.stop(baseUrl);
        }
    }
}
