/*
 * Robolectric tests that start a local test backend, open an exhibitor's details screen and check
 * what it shows and which screen a tap starts. Most tests open conference 1001 and build
 * ExhibitorDetailsActivity from its newIntent; the document test reaches it through the Bravano
 * tab instead. Screens.waitFor polls until the asynchronous loads reach the views.
 * shadowOf(...).getNextStartedActivity removes the intent it returns, so each tap is followed by
 * exactly one read. The backend is always stopped in a finally block, so a failed assertion still
 * frees it.
 */
package com.selrito.conferencenavigator.modules.exhibitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.repository.TestBackend;

/**
 * An exhibitor's details screen, opened as the list opens it: its name, booth, website (without
 * "https://") and description from the stand-in's exhibitors.json; the booth's map observer
 * (app.base.MultiActionLambda kind 2) takes the screen's own fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorDetailsActivityTest {
    @Test
    public void showsTheExhibitorsDetails() throws Exception {
        // The returned base URL is both the prefix the URL assertions expect and the handle stop
        // needs.
        String baseUrl = TestBackend.start();
        try {
            // The intent below names conference 1001 with code NSS30, so that conference is opened
            // before the screen is built.
            Screens.openConference(1001L);
            // Exhibitor 401 of conference 1001; setup() runs the activity through create, start
            // and resume.
            Activity screen = Robolectric.buildActivity(ExhibitorDetailsActivity.class,
                    ExhibitorDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), 401L, 1001L, "NSS30")).setup().get();
            // The name shows first; idling afterwards lets the other fields reach their views
            // before all texts are read once.
            Screens.waitFor(() -> Screens.texts(screen).contains("Fjord Labs"));
            Screens.idle();
            List<String> texts = Screens.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Fjord Labs", "Booth A12", "fjord.example", "Data platform tools.")));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Its related sessions and peer insights are listed; a tap on a session opens that session's screen, one on an insight its portal page. */
    @Test
    public void listsRelatedSessionsAndPeerInsightsAndASessionOpens() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            Activity screen = Robolectric.buildActivity(ExhibitorDetailsActivity.class,
                    ExhibitorDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), 401L, 1001L, "NSS30")).setup().get();
            Screens.waitFor(() -> Screens.texts(screen).contains("Opening Keynote") && Screens.texts(screen).contains("Data Integration Tools"));
            List<String> texts = Screens.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Opening Keynote", "Data Integration Tools")));
            // Only the exhibitor's related items are listed: a session of the conference that
            // isn't linked to it must not appear.
            assertFalse(texts.contains("Data Mesh in Practice"));

            Screens.tap(screen, "Opening Keynote");
            // This read consumes the session's intent, so the later read after the insight tap
            // returns that tap's intent and not this one.
            Intent session = shadowOf(screen).getNextStartedActivity();
            assertEquals(SessionDetailsActivity.class.getName(), session.getComponent().getClassName());
            assertEquals(501L, session.getLongExtra("SESSION_ID", -1));

            // A peer insight opens the portal page of its market (the configuration's peer_insight_url).
            Screens.online();
            Screens.tap(screen, "Data Integration Tools");
            Intent portal = shadowOf(screen).getNextStartedActivity();
            assertEquals(SelritoWebViewActivity.class.getName(), portal.getComponent().getClassName());
            // Only the prefix and suffix are checked, so the token value between them is not
            // pinned down.
            assertTrue(portal.getStringExtra("URL"), portal.getStringExtra("URL").startsWith(baseUrl + "peer-insights?token="));
            assertTrue(portal.getStringExtra("URL").endsWith("&destUrl=/market/data-integration-tools"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** The meeting-request link opens the conference's meeting page (its ExhibitorMeetingUrl setting) for this exhibitor, not its website. */
    @Test
    public void theMeetingLinkOpensTheConferencesMeetingPage() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            Activity screen = Robolectric.buildActivity(ExhibitorDetailsActivity.class,
                    ExhibitorDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), 401L, 1001L, "NSS30")).setup().get();
            // The link has no click listener until the details load, and a tap before that would
            // start nothing.
            Screens.waitFor(() -> screen.findViewById(R.id.txt_link_meet_exhibitor).hasOnClickListeners());
            Screens.tap(screen.findViewById(R.id.txt_link_meet_exhibitor));
            Intent page = shadowOf(screen).getNextStartedActivity();
            assertEquals(SelritoWebViewActivity.class.getName(), page.getComponent().getClassName());
            // The exact URL is the base URL, then meetings/, then the exhibitor's id 401.
            assertEquals(baseUrl + "meetings/401", page.getStringExtra("URL"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * A tap on the exhibitor's document downloads it from the stand-in and opens it: a viewer is
     * started for the downloaded file through the app's FileProvider.
     */
    @Test
    public void aTappedDocumentIsDownloadedAndOpened() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            // The intent is taken from the list's tap, so the screen is built with the extras the
            // list really passes.
            HomeActivity home = Screens.whosHere("Bravano");
            Screens.waitFor(() -> Screens.texts(home).contains("Fjord Labs"));
            Screens.tap(home, "Fjord Labs");
            // Peeking waits for the intent without consuming it, so the next line still receives
            // it.
            Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Activity screen = Robolectric.buildActivity(ExhibitorDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            Screens.waitFor(() -> Screens.texts(screen).contains("Documentation"));
            assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Documentation"));

            Screens.online();
            Screens.freshFileProvider();
            Screens.tap(screen, "Documentation");
            Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent viewer = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            // Both the viewer's URI and the file's bytes are checked, so the download's location
            // and content are both verified.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "assets/1001/401-7401.pdf");
            assertEquals(FileProvider.getUriForFile(screen, "com.xomodigital.selrito.provider", file), viewer.getData());
            // The bytes must match the brochure file that the backend serves.
            assertArrayEquals(Files.readAllBytes(new File("stubs/backend-data/media/fjord-labs-brochure.pdf").toPath()), Files.readAllBytes(file.toPath()));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** A document the stand-in can't serve (its file is gone) shows the download's error, and nothing opens. */
    @Test
    public void aDocumentThatFailsToDownloadShowsTheError() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            Activity screen = Robolectric.buildActivity(ExhibitorDetailsActivity.class,
                    ExhibitorDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), 403L, 1001L, "NSS30")).setup().get();
            Screens.waitFor(() -> Screens.texts(screen).contains("Documentation"));
            Screens.online();
            Screens.tap(screen, "Documentation");
            // The home screen's welcome sheet is a dialog too: the wait is for the alert's own text.
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Something went wrong. Please try again."));
            assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(), Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("Alert", "Something went wrong. Please try again.")));
            // After the failed download, no viewer or other activity has been started.
            assertNull(shadowOf(screen).getNextStartedActivity());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
