package com.selrito.conferencenavigator.modules.agenda;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsActivity;
import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.agenda.callbacks.AgendaRepository;
import app.repository.TestBackend;
import com.selrito.conferencenavigator.modules.Screens;

/**
 * Session detail of the keynote (501), started as the agenda list starts it: its title and time,
 * its speaker (a tap opens the speaker), exhibitor and related session under their headings, no
 * "You have signed up." (the user has not signed up for it); "Add to my agenda" puts it on the
 * user's agenda at the stand-in, and "Remove from my agenda" is posted there too (the sync job,
 * which waits for a validated network).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp") // the agenda list shows tomorrow's sessions too (as AgendaListTest)
public class SessionDetailsActivityTest {
    private String baseUrl;
    private AgendaRepository agenda;
    private org.robolectric.android.controller.ActivityController<SessionDetailsActivity> controller;
    private SessionDetailsActivity screen;
    private SessionDetailsFragment details;

    @Before
    public void openKeynote() throws Exception {
        baseUrl = TestBackend.start();
        HomeActivity home = Screens.openConference(1001L);
        agenda = org.koin.java.KoinJavaComponent.get(AgendaRepository.class);
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> home.findViewById(R.id.layoutButton) != null);
        ((AgendaButtonView) home.findViewById(R.id.layoutButton)).clickFullAgenda();
        waitFor(() -> texts(home).contains("Opening Keynote"));
        // The keynote is the last of the day's sessions: the list is scrolled to it, then it is touched.
        android.view.View row = Screens.withText(home.getWindow().getDecorView(), "Opening Keynote");
        while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        ((androidx.recyclerview.widget.RecyclerView) row).scrollBy(0, row.getHeight());
        Screens.idle();
        Screens.touch(home, "Opening Keynote");
        controller = Robolectric.buildActivity(SessionDetailsActivity.class, Shadows.shadowOf(home).getNextStartedActivity());
        screen = controller.setup().visible().get();
        // The tests tap "Add to my agenda": its listener comes with the user's agenda entry, another source than the session's time.
        waitFor(() -> (details = (SessionDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("SessionDetailsFragment")) != null
                && details.binding != null && details.binding.websiteText.length() > 0 && details.binding.secondButton.hasOnClickListeners());
    }

    @After
    public void stop() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void showsItsSpeakerExhibitorAndRelatedSessionAndOpensTheSpeaker() throws Exception {
        waitFor(() -> texts(screen).contains("Data Mesh in Practice") && texts(screen).contains("Fjord Labs")
                && texts(details.binding.relatedList).contains("Mara Quist"));
        List<String> shown = texts(screen);
        assertEquals("Opening Keynote", details.binding.emailText.getText().toString());
        assertTrue(shown.toString(), shown.indexOf("Fjord Labs") > shown.indexOf("Bravano"));
        assertTrue(shown.indexOf("Data Mesh in Practice") > shown.indexOf("Related sessions"));
        assertFalse(shown.contains("You have signed up."));

        // 09:00-10:00 UTC on the day the stand-in dates it, in the session's zone (Europe/Oslo); ICU puts a narrow space before "AM".
        java.time.ZoneId oslo = java.time.ZoneId.of("Europe/Oslo");
        java.time.ZonedDateTime start = java.time.Instant.parse(backend.BackendStub.served(baseUrl, "2030-05-03T09:00:00Z")).atZone(oslo);
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("EEEE, MMM dd, h:mm a", java.util.Locale.US);
        assertEquals(start.format(day) + " - " + start.plusHours(1).format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US)),
                details.binding.websiteText.getText().toString().replace('\u202f', ' '));

        Screens.tap(details.binding.relatedList, "Mara Quist");
        Screens.idle();
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SpecialistDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getExtras().toString(), opened.getExtras().toString().contains("301"));
    }

    @Test
    public void addToMyAgendaReachesTheStandIn() throws Exception {
        Screens.tap(details.binding.secondButton);
        waitFor(() -> "Remove from my agenda".contentEquals(details.binding.secondButton.getText()));
        MyAppointmentApiResponse.MyAppointment mine = Screens.offMain(() -> agenda.getAppDatabase().appointmentDao().getMyAppointment(501L, 1001L));
        assertTrue(mine.getDisplay() && Boolean.TRUE.equals(mine.isSuccess()));
        assertFalse(texts(screen).contains("You have signed up."));
    }

    @Test
    public void removeFromMyAgendaIsPostedToTheStandIn() throws Exception {
        Screens.tap(details.binding.secondButton);
        waitFor(() -> "Remove from my agenda".contentEquals(details.binding.secondButton.getText()));
        Screens.tap(details.binding.secondButton);
        waitFor(() -> "Add to my agenda".contentEquals(details.binding.secondButton.getText()));
        // The removal is kept on the device until the sync job posts it; the stand-in's answer marks it done.
        MyAppointmentApiResponse.MyAppointment[] mine = new MyAppointmentApiResponse.MyAppointment[1];
        waitFor(() -> {
            try {
                mine[0] = Screens.offMain(() -> agenda.getAppDatabase().appointmentDao().getMyAppointment(501L, 1001L));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return Boolean.TRUE.equals(mine[0].isSuccess());
        });
        assertFalse(mine[0].getDisplay());
        assertTrue(Boolean.TRUE.equals(mine[0].isSuccess()));
    }

    /** Turning the device keeps the session's detail, once: the restored one, in the screen's container. */
    @Test
    public void aTurnedScreenShowsTheSessionOnce() throws Exception {
        SessionDetailsActivity turned = controller.recreate().get();
        waitFor(() -> texts(turned).contains("Opening Keynote"));
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SessionDetailsFragment).count());
    }

    /** A tap on the session's document downloads it from the stand-in and offers it to a viewer through the app's FileProvider. */
    @Test
    public void aTappedDocumentIsDownloadedAndOpened() throws Exception {
        waitFor(() -> texts(details.binding.mainList).contains("Documentation"));
        Screens.online();
        Screens.freshFileProvider();
        Screens.tap(details.binding.mainList, "Documentation");
        waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        Intent viewer = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        java.io.File file = new java.io.File(screen.getFilesDir(), "assets/1001/501-7501.pdf");
        assertEquals(androidx.core.content.FileProvider.getUriForFile(screen, "com.xomodigital.selrito.provider", file), viewer.getData());
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(new java.io.File("stubs/backend-data/media/keynote-slides.pdf").toPath()),
                java.nio.file.Files.readAllBytes(file.toPath())));
    }
}
