package com.selrito.conferencenavigator.modules.specialist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.repository.TestBackend;

/**
 * A speaker's details screen, opened as the speaker list opens it: name, "job at company", bio,
 * and the sessions the speaker gives (the keynote of appointments.json) handed to its sessions list.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialistDetailsActivityTest {
    @Test
    public void showsTheSpeakerAndTheirSessions() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            FragmentActivity screen = openSpeaker("Mara Quist");
            Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("SpecialistDetailsFragment") != null);
            SpecialistDetailsFragment details = (SpecialistDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("SpecialistDetailsFragment");
            // The sessions and the speaker's details come from two queries, either first: both are waited for.
            Screens.waitFor(() -> details.speakingSessionsAdapter != null && !details.speakingSessionsAdapter.getCurrentList().isEmpty()
                    && Screens.texts(screen).contains("Mara Quist"));
            List<String> texts = Screens.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Mara Quist", "CTO at Fjord Labs", "Builds data platforms.", "Speaking sessions")));
            assertEquals(1, details.speakingSessionsAdapter.getCurrentList().size());
            assertEquals("Opening Keynote", details.speakingSessionsAdapter.getCurrentList().get(0).getTitle());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Ivo Sand has client issues but no bio: the bio box stays hidden with its "About" title. */
    @Test
    public void aSpeakerWithoutBioShowsNoBio() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            FragmentActivity screen = openSpeaker("Ivo Sand");
            Screens.waitFor(() -> Screens.texts(screen).contains("\u2022 Data quality"));
            Screens.idle();
            SpecialistDetailsFragment details = (SpecialistDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("SpecialistDetailsFragment");
            assertEquals(View.GONE, details.binding.issuesList.getVisibility());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Ivo Sand's client issues show under their title, though he has no bio. */
    @Test
    public void aSpeakerWithoutBioShowsTheIssuesTitle() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            FragmentActivity screen = openSpeaker("Ivo Sand");
            Screens.waitFor(() -> Screens.texts(screen).contains("\u2022 Data quality"));
            Screens.idle();
            assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Top issues I help clients address"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Mara Quist has key initiatives but no client issues: her initiatives show under their title. */
    @Test
    public void aSpeakerWithoutIssuesShowsTheirKeyInitiatives() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            FragmentActivity screen = openSpeaker("Mara Quist");
            Screens.waitFor(() -> Screens.texts(screen).contains("Top key initiatives I cover"));
            Screens.idle();
            assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("\u2022 Data platforms"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** The speaker [name] opened from the Who's here speaker list, as the list opens it. */
    private static FragmentActivity openSpeaker(String name) throws Exception {
        HomeActivity home = Screens.whosHere("Speakers");
        Screens.waitFor(() -> Screens.texts(home).contains(name));
        Screens.tap(home, name);
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(SpecialistDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
