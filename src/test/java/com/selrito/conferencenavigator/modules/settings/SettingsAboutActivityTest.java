package com.selrito.conferencenavigator.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;
import com.selrito.conferencenavigator.modules.SelritoSettingsActivityTest;
import com.xomodigital.selrito.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.repository.TestBackend;
import serviceNow.ServiceNowDialog;

/**
 * The About screen, opened from settings with conference 1001 open: its report row (the app's Remote Config serves
 * SERVICE_NOW_INTEGRATION_ENABLED on) opens a form, with its attach control, that refuses an empty description and sends a full one to ServiceNow.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutActivityTest {
    private String baseUrl;

    @After
    public void tearDown() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void aReportedIssueReachesServiceNowFromTheSignedInUserForTheOpenConference() throws Exception {
        baseUrl = TestBackend.start();
        backend.BackendStub.serviceNowTickets.clear();
        SelritoSettingsActivity settings = Robolectric.buildActivity(SelritoSettingsActivity.class, SelritoSettingsActivityTest.settingsIntent()).setup().get();
        Screens.idle();
        Screens.tap(settings.binding.txtAbout);
        Intent about = shadowOf(settings).getNextStartedActivity();

        SettingsAboutActivity activity = Robolectric.buildActivity(SettingsAboutActivity.class, about).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_report).getVisibility());
        Screens.tap(activity.findViewById(R.id.txt_report));
        Screens.idle();
        ServiceNowDialog dialog = (ServiceNowDialog) activity.getSupportFragmentManager().findFragmentByTag("SERVICE_NOW");
        // The form shows its texts, the control that asks for a picture among them.
        assertEquals(Arrays.asList("Report issue", "Tell us what went wrong and we will look into it.", "Attach a file", "Report"), Screens.texts(dialog.requireView()));
        // Without the required description the form stays open and sends nothing.
        Screens.tap(dialog.binding.btnSend);
        Screens.idle();
        assertTrue(dialog.isAdded() && backend.BackendStub.serviceNowTickets.isEmpty());
        dialog.binding.etDescription.setText("The agenda does not load");
        Screens.tap(dialog.binding.btnSend);
        Screens.waitFor(() -> !backend.BackendStub.serviceNowTickets.isEmpty());

        assertEquals(1, backend.BackendStub.serviceNowTickets.size());
        JSONObject ticket = new JSONObject(backend.BackendStub.serviceNowTickets.get(0)).getJSONObject("variables");
        assertTrue(ticket.getString("comments").contains("The agenda does not load"));
        assertEquals("NSS30", ticket.getString("conference"));
        assertEquals("7", ticket.getString("caller_id"));
        assertEquals("7", ticket.getString("opened_by"));
    }
}
