package com.selrito.conferencenavigator.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.selrito.conferencenavigator.imagecrop.ImageCropActivity;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.repository.TestBackend;
import app.util2.PreferencesManager;

/**
 * The profile screen of conference 1001 for ada@example.com: her name and "job title, company";
 * its edit button opens the details editor; a photo picked from the camera roll and cropped is
 * uploaded to the stand-in, whose photo address then serves it, and a second one shows in its
 * place, also after she signs out and in again; so is a photo taken with the camera and cropped;
 * a pull refreshes the profile and its spinner stops; the Feedback row opens the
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
            HomeActivity home = Screens.openConference(1001L);
            Screens.online();
            Application app = RuntimeEnvironment.getApplication();
            // The device has a gallery, and two pictures in it.
            ComponentName gallery = new ComponentName("gallery", "gallery.Pick");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
            IntentFilter pickImages = new IntentFilter(Intent.ACTION_PICK);
            pickImages.addCategory(Intent.CATEGORY_DEFAULT);
            pickImages.addDataScheme("content");
            pickImages.addDataAuthority("media", null);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, pickImages);
            ProfileActivity screen = open();

            PreferencesManager prefs = KoinJavaComponent.get(PreferencesManager.class);
            upload(screen, picture(app, "square.png", 64, 64));
            Screens.waitFor(() -> prefs.getImagePath().startsWith(baseUrl));
            // The photo's address serves the picture the screen uploaded: a 64 px square image.
            assertEquals(64, javax.imageio.ImageIO.read(new java.net.URL(prefs.getImagePath())).getWidth());
            // A second photo, twice as wide as high, shows in its place.
            upload(screen, picture(app, "wide.png", 64, 32));
            Screens.waitFor(() -> shownShape(screen) == 2f);
            assertEquals(2f, shownShape(screen), 0f);

            // Signed out in settings and in again from the launcher: the profile shows the second photo.
            Screens.tap(screen.findViewById(R.id.ll_settings));
            SelritoSettingsActivity settings = Robolectric.buildActivity(SelritoSettingsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            Screens.idle();
            Screens.tap(settings.binding.btnLogout);
            Screens.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            Screens.close(home);
            Screens.openConference(1001L);
            ProfileActivity again = open();
            Screens.waitFor(() -> shownShape(again) == 2f);
            assertEquals(2f, shownShape(again), 0f);
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** A picture of [width] x [height] px in the app's files. */
    private static File picture(Application app, String name, int width, int height) throws Exception {
        File picture = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** The width to height of the photo the profile shows (0 while none has loaded). */
    private static float shownShape(ProfileActivity screen) {
        android.graphics.drawable.Drawable shown = screen.binding.profileImageView.getDrawable();
        if (shown instanceof android.graphics.drawable.TransitionDrawable) shown = ((android.graphics.drawable.TransitionDrawable) shown).getDrawable(1);
        if (!(shown instanceof android.graphics.drawable.BitmapDrawable)) return 0f;
        Bitmap photo = ((android.graphics.drawable.BitmapDrawable) shown).getBitmap();
        return (float) photo.getWidth() / photo.getHeight();
    }

    /** The photo's edit button, the camera roll's [picture], and its crop handed back: the screen uploads it. */
    private static void upload(ProfileActivity screen, File picture) throws Exception {
        Screens.tap(screen.binding.imageEditButton);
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
    }

    @Test
    public void aPhotoTakenWithTheCameraAndCroppedIsUploaded() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            Screens.online();
            Screens.freshFileProvider();
            Application app = RuntimeEnvironment.getApplication();
            // The device has a camera app, and the user lets the app use the camera.
            ComponentName camera = new ComponentName("camera", "camera.Capture");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
            IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            ProfileActivity screen = open();

            Screens.tap(screen.binding.imageEditButton);
            Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") != null);
            StringListDialogFragment sources = (StringListDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog");
            Screens.waitFor(() -> sources.binding.recyclerView.getChildCount() == 3);
            Screens.tap(sources.binding.recyclerView, "Take a photo");
            ShadowActivity shadow = shadowOf(screen);
            Screens.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
            Intent shot = shadow.getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
            // The camera app saves its photo where the screen asked (the app's file that address names), and hands back no data.
            Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File photo = new File(app.getCacheDir(), "camera.jpg");
            assertEquals(FileProvider.getUriForFile(app, "com.xomodigital.selrito.provider", photo), output);
            try (OutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadow.receiveResult(shot, Activity.RESULT_OK, null);
            Screens.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
            Intent crop = shadow.getNextStartedActivityForResult().intent;
            assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
            assertEquals(output.toString(), crop.getStringExtra("URI"));
            // The crop screen hands back the path of the cropped picture: the screen uploads it.
            File cropped = picture(app, "cropped.png", 64, 64);
            shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.parse(cropped.getPath())));
            PreferencesManager prefs = KoinJavaComponent.get(PreferencesManager.class);
            Screens.waitFor(() -> prefs.getImagePath().startsWith(baseUrl));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    public void aPullRefreshesTheProfileAndTheSpinnerStops() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            ProfileActivity screen = open();

            Screens.pull(screen.getWindow().getDecorView(), screen.binding.nestedScroll);
            assertTrue(screen.binding.swipeRefreshLayout.isRefreshing());
            // The profile comes from the stand-in (no error is shown) and the spinner goes.
            Screens.waitFor(() -> !screen.binding.swipeRefreshLayout.isRefreshing());
            assertNull(ShadowDialog.getLatestDialog());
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

            Screens.tap(screen.binding.llFeedback);
            Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            Intent page = shadowOf(screen).getNextStartedActivityForResult().intent;
            SelritoWebViewActivity web = Robolectric.buildActivity(SelritoWebViewActivity.class, page).setup().get();
            Screens.idle();
            assertEquals(baseUrl + "media/north-summit-survey.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Opened through its factory with no conference: no conference profile, only the settings row. */
    @Test
    public void withNoConferenceTheConferenceProfileIsHidden() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.conferenceList();
            ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class,
                    ProfileActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null, null, false)).setup().get();
            Screens.waitFor(() -> "Settings".contentEquals(screen.binding.txtSettings.getText()));
            assertEquals(View.GONE, screen.binding.btnEditProfile.getVisibility());
            assertEquals(View.GONE, screen.binding.clProfileCompletion.getVisibility());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Complete, Discard changes, Complete: one questionnaire shows, not two on top of each other. */
    @Test
    public void completeDiscardCompleteShowsOneQuestionnaire() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            ProfileActivity screen = open();
            Screens.tap(screen.binding.btnComplete);
            Screens.tap(screen.binding.btnDiscardChanges);
            Screens.tap(screen.binding.btnComplete);
            Screens.waitFor(() -> screen.nativeProfileFragment.getView() != null);
            assertEquals(1, screen.binding.nativeProfileQuestionListContainer.getChildCount());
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
