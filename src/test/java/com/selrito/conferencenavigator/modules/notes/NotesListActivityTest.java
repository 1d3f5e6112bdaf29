/*
 * Drives the app from the agenda to a session's details, saves a note there, then opens the notes
 * list from the profile and shares every note. Each screen the app would start is built by hand
 * from the intent the previous screen recorded with Robolectric. Polling waits keep the steps in
 * order, because the screens load their data from the local test backend asynchronously. The
 * backend's request log shows where the note was posted, and the shared text is checked against
 * the session's times formatted in Europe/Oslo.
 */
package com.selrito.conferencenavigator.modules.notes;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.repository.TestBackend;

/**
 * My notes: a note typed and saved on a session's screen (opened from the agenda); the profile's "My notes" opens the notes
 * list, which lists that session (and not the others), and "Share all notes" writes the note with the
 * session's time in its own zone (Europe/Oslo), as the app shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp") // the agenda list shows tomorrow's sessions too (as AgendaListTest)
public class NotesListActivityTest {
    @Test
    public void aSavedNoteIsListedFromTheProfileAndSharedInTheSessionsTimeZone() throws Exception {
        // The returned base URL is needed later to ask what the backend served and to stop it.
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
            // The agenda tab builds its button asynchronously, so the test waits for the view
            // before casting and clicking it.
            waitFor(() -> home.findViewById(R.id.layoutButton) != null);
            ((AgendaButtonView) home.findViewById(R.id.layoutButton)).clickFullAgenda();
            waitFor(() -> texts(home).contains("Data Mesh in Practice"));
            Screens.touch(home, "Data Mesh in Practice");
            // Robolectric only records the started intent, so the details screen is built from
            // that intent.
            SessionDetailsActivity session = Robolectric.buildActivity(SessionDetailsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().visible().get();
            // A one-element array lets the lambda below assign the fragment it finds.
            SessionDetailsFragment[] details = new SessionDetailsFragment[1];
            // Typing is only meaningful once the fragment is found, its binding is set and its
            // note view has finished initialising.
            waitFor(() -> (details[0] = (SessionDetailsFragment) session.getSupportFragmentManager().findFragmentByTag("SessionDetailsFragment")) != null
                    && details[0].binding != null && details[0].binding.noteView.isNoteInitialized());
            // Counting earlier posts first means the wait below only passes on a new post, not on
            // a request made before.
            int posted = Collections.frequency(backend.BackendStub.requests, "POST Mobile/v1/mynotes/1001");
            details[0].binding.noteView.getBinding().etNotes.setText("Ask about lineage");
            Screens.tap(details[0].binding.noteView.getBinding().submitButton);
            // The note goes to the stand-in under the open conference (it went out under conference 0).
            waitFor(() -> Collections.frequency(backend.BackendStub.requests, "POST Mobile/v1/mynotes/1001") > posted);
            assertTrue(Collections.frequency(backend.BackendStub.requests, "POST Mobile/v1/mynotes/1001") > posted);
            // No note may go out under conference id 0.
            assertFalse(backend.BackendStub.requests.contains("POST Mobile/v1/mynotes/0"));

            // The home screen's user icon opens the profile.
            Screens.tap(home.findViewById(R.id.img_user));
            // The profile is built from the intent recorded by the user icon's tap, then idled so
            // its rows are bound before tapping.
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().visible().get();
            Screens.idle();
            Screens.tap(profile.binding.myNote);
            Intent opened = Shadows.shadowOf(profile).getNextStartedActivity();
            // Tapping "My notes" must start the notes list, not some other screen.
            assertEquals(NotesListActivity.class.getName(), opened.getComponent().getClassName());
            NotesListActivity notes = Robolectric.buildActivity(NotesListActivity.class, opened).setup().visible().get();
            waitFor(() -> texts(notes).contains("Data Mesh in Practice") && texts(notes).contains("Share all notes"));
            List<String> shown = texts(notes);
            // On failure, the message shows every visible text; "Opening Keynote" has no note, so
            // it must not appear.
            assertTrue(shown.toString(), shown.contains("Data Mesh in Practice") && !shown.contains("Opening Keynote"));

            Screens.tap(notes, "Share all notes");
            // Peeking leaves the intent queued; the next line takes it.
            waitFor(() -> Shadows.shadowOf(notes).peekNextStartedActivity() != null);
            Intent chooser = Shadows.shadowOf(notes).getNextStartedActivity();
            // The chooser wraps the real send intent under EXTRA_INTENT. Narrow no-break spaces
            // are turned into plain ones because the formatter below puts a plain space before
            // AM/PM.
            String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).replace('\u202f', ' ');
            // 11:00-12:30 UTC on the day the stand-in dates it, in Europe/Oslo.
            ZonedDateTime start = Instant.parse(backend.BackendStub.served(baseUrl, "2030-05-03T11:00:00Z")).atZone(ZoneId.of("Europe/Oslo"));
            // Locale.US fixes the AM/PM marker, e.g. a 13:00 local start gives "1:00 PM" and an
            // end 90 minutes later gives "2:30 PM".
            DateTimeFormatter time = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
            assertTrue(text, text.contains(start.format(time) + " - " + start.plusMinutes(90).format(time)) && text.contains("Ask about lineage"));
        } finally {
            // Stopping in finally keeps the server from outliving a failed test.
            backend.BackendStub.stop(baseUrl);
        }
    }
}
