package com.selrito.conferencenavigator.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.urbanairship.PrivacyManager;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.BaseRepository;
import app.repository.TestBackend;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;

@RunWith(RobolectricTestRunner.class)
public class SelritoSettingsActivityTest {
    private String baseUrl;

    @After
    public void tearDown() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void withoutAConferenceTheNotificationsSwitchTurnsPushOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        baseUrl = TestBackend.start();
        PreferencesManager prefs = new PreferencesManager(context, true);
        TestBackend.signIn(new BaseRepository(TestBackend.database(context), prefs, TestBackend.api(prefs), new RemoteConfigManager2()));

        // As the app bar's menu opens it when no conference is chosen.
        Intent intent = new Intent(context, SelritoSettingsActivity.class).putExtra("CONFERENCE_ID", -1L).putExtra("CONFERENCE_CODE", "");
        SelritoSettingsActivity activity = Robolectric.buildActivity(SelritoSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.btnSync.getVisibility());

        activity.binding.switchOptinNotifications.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.binding.switchOptinNotifications.isChecked());
        assertFalse(UAirship.shared().getPrivacyManager().isEnabled(PrivacyManager.FEATURE_PUSH));
        assertFalse(UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }
}
