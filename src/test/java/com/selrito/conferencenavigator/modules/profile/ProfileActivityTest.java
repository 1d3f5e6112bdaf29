package com.selrito.conferencenavigator.modules.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;
import com.xomodigital.selrito.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.profile.ProfileRepository;
import app.repository.TestBackend;
import app.util2.LoadState;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;
import app.util2.Resource;

/**
 * The profile screen: after ada@example.com signs in and her profile of conference 1001 is fetched
 * from the stand-in, ProfileActivity shows her name and "job title, company".
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Test
    public void showsTheSignedInUsersNameAndDesignation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String baseUrl = TestBackend.start();
        try {
            PreferencesManager prefs = new PreferencesManager(app, true);
            ProfileRepository repository = new ProfileRepository(TestBackend.api(prefs),
                    org.koin.java.KoinJavaComponent.get(AppDatabase.class), prefs, new RemoteConfigManager2());
            TestBackend.signIn(repository);
            LiveData<Resource<MyProfileApiResponse>> profile = repository.getMyProfile(1001, app);
            profile.observeForever(resource -> { });
            waitFor(() -> profile.getValue() != null && profile.getValue().status == LoadState.SUCCESS);

            Intent intent = new Intent(app, ProfileActivity.class).putExtra("CONFERENCE_ID", 1001L).putExtra("CONFERENCE_CODE", "NSS30");
            Activity screen = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
            TextView name = screen.findViewById(R.id.tx_name);
            waitFor(() -> "Ada Lind".contentEquals(name.getText()));

            assertEquals("Ada Lind", name.getText().toString());
            assertEquals("Architect, Northwind", ((TextView) screen.findViewById(R.id.tx_designation)).getText().toString());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
