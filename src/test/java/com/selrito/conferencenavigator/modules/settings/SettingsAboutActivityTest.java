package com.selrito.conferencenavigator.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.xomodigital.selrito.R;

import java.util.Map;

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
import serviceNow.ServiceNowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutActivityTest {
    private String baseUrl;

    @After
    public void tearDown() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void aReportedIssueReachesServiceNow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        baseUrl = TestBackend.start();
        PreferencesManager prefs = new PreferencesManager(context, true);
        TestBackend.signIn(new BaseRepository(TestBackend.database(context), prefs, TestBackend.api(prefs), new RemoteConfigManager2()));
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("SERVICE_NOW_INTEGRATION_ENABLED", true));
        backend.BackendStub.serviceNowTickets.clear();

        Intent intent = new Intent(context, SettingsAboutActivity.class).putExtra("CONFERENCE_ID", -1L).putExtra("CONFERENCE_CODE", "");
        SettingsAboutActivity activity = Robolectric.buildActivity(SettingsAboutActivity.class, intent).setup().get();
        activity.findViewById(R.id.txt_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ServiceNowDialog dialog = (ServiceNowDialog) activity.getSupportFragmentManager().findFragmentByTag("SERVICE_NOW");
        dialog.binding.etDescription.setText("The agenda does not load");
        dialog.binding.btnSend.performClick();
        for (int i = 0; i < 50 && backend.BackendStub.serviceNowTickets.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        assertEquals(1, backend.BackendStub.serviceNowTickets.size());
        assertTrue(backend.BackendStub.serviceNowTickets.get(0).contains("The agenda does not load"));
    }
}
