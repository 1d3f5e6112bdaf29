package com.selrito.conferencenavigator.modules.agenda;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.koin.java.KoinJavaComponent;

import app.agenda.callbacks.AgendaRepository;
import app.repository.TestBackend;
import com.selrito.conferencenavigator.modules.Screens;

/**
 * Session detail, opened from the full agenda list: it shows the session's title and time, and "Add
 * to My Agenda" puts the session on the user's agenda at the stand-in (the app keeps its answer).
 */
@RunWith(RobolectricTestRunner.class)
// A phone screen tall enough for the day's sessions under the tabs (Robolectric's default is 470 px high).
@Config(qualifiers = "w411dp-h891dp")
public class SessionDetailsActivityTest {
    @Test
    public void showsTheSessionAndAddsItToMyAgenda() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
            waitFor(() -> home.findViewById(R.id.layoutButton) != null);
            ((AgendaButtonView) home.findViewById(R.id.layoutButton)).clickFullAgenda();
            waitFor(() -> texts(home.getWindow().getDecorView()).contains("Opening Keynote"));
            // The keynote is the last of the day's sessions: the list is scrolled to it, then it is touched.
            android.view.View row = Screens.withText(home.getWindow().getDecorView(), "Opening Keynote");
            while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
            ((androidx.recyclerview.widget.RecyclerView) row).scrollBy(0, row.getHeight());
            Screens.idle();
            Screens.touch(home, "Opening Keynote");
            SessionDetailsActivity screen = Robolectric.buildActivity(SessionDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
            SessionDetailsFragment[] details = new SessionDetailsFragment[1];
            waitFor(() -> (details[0] = (SessionDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("SessionDetailsFragment")) != null && details[0].binding != null
                    && details[0].binding.websiteText.length() > 0);
            assertEquals("Opening Keynote", details[0].binding.emailText.getText().toString());

            // 09:00-10:00 UTC on the day the stand-in dates it, in the session's zone (Europe/Oslo); ICU puts a narrow space before "AM".
            java.time.ZoneId oslo = java.time.ZoneId.of("Europe/Oslo");
            java.time.ZonedDateTime start = java.time.Instant.parse(backend.BackendStub.served(baseUrl, "2030-05-03T09:00:00Z")).atZone(oslo);
            java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("EEEE, MMM dd, h:mm a", java.util.Locale.US);
            assertEquals(start.format(day) + " - " + start.plusHours(1).format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US)),
                    details[0].binding.websiteText.getText().toString().replace('\u202f', ' '));

            details[0].binding.secondButton.performClick();
            waitFor(() -> "Remove from my agenda".contentEquals(details[0].binding.secondButton.getText()));
            assertEquals("Remove from my agenda", details[0].binding.secondButton.getText().toString());
            MyAppointmentApiResponse.MyAppointment mine = Screens.offMain(() -> ((AgendaRepository) KoinJavaComponent.get(AgendaRepository.class)).getAppDatabase().appointmentDao().getMyAppointment(501L, 1001L));
            assertTrue(mine.getDisplay() && Boolean.TRUE.equals(mine.isSuccess()));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
