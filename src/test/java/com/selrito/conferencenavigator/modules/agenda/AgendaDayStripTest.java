/*
 * Starts the test backend, opens conference 1001 and its Full Agenda, then finds the agenda list
 * fragment nested inside a tab fragment. The expected strip labels are computed from the first day
 * the stub serves rather than fixed in the test. Each step that needs loaded data waits with
 * Screens.waitFor before asserting, and the backend is stopped in a finally block.
 */
package com.selrito.conferencenavigator.modules.agenda;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.agenda.AgendaListFragment;
import app.repository.TestBackend;
import com.selrito.conferencenavigator.modules.Screens;

/**
 * The Full Agenda's day strip of conference 1001 (yesterday to tomorrow, sessions on each day): every
 * day shows its weekday and date, and a tap on the last day moves the list to that day's sessions
 * (on a screen too short for all of them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h640dp")
public class AgendaDayStripTest {
    @Test
    public void eachDayShowsItsDateAndATapMovesTheListToIt() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            waitFor(() -> home.findViewById(R.id.layoutButton) != null);
            ((AgendaButtonView) home.findViewById(R.id.layoutButton)).clickFullAgenda();
            // A one-element array, because the waitFor lambda can only capture an effectively
            // final local; the search loop stores the found fragment in it.
            AgendaListFragment[] list = new AgendaListFragment[1];
            waitFor(() -> {
                // The list sits in a tab fragment's child manager, so each top-level fragment's
                // children are searched; a later match overwrites an earlier one.
                for (Fragment tab : home.getSupportFragmentManager().getFragments())
                    for (Fragment child : tab.getChildFragmentManager().getFragments())
                        if (child instanceof AgendaListFragment) list[0] = (AgendaListFragment) child;
                // Six strip texts are three days with two labels each, a weekday and a day of
                // month.
                return list[0] != null && texts(list[0].binding.dateList).size() == 6 && !texts(list[0].binding.agendaList).isEmpty();
            });
            LocalDate first = LocalDate.parse(backend.BackendStub.served(baseUrl, "2030-05-01"));
            DateTimeFormatter weekday = DateTimeFormatter.ofPattern("EEE", Locale.US);
            // The day of month is unpadded, so the 9th is expected as "9", and Locale.US gives
            // three-letter English weekdays such as "Mon".
            assertEquals(List.of(first.format(weekday), String.valueOf(first.getDayOfMonth()),
                    first.plusDays(1).format(weekday), String.valueOf(first.plusDays(1).getDayOfMonth()),
                    first.plusDays(2).format(weekday), String.valueOf(first.plusDays(2).getDayOfMonth())), texts(list[0].binding.dateList));
            // Checking that the keynote is absent first lets the later check show that the tap,
            // not the first layout, brought it into the list.
            assertFalse(texts(list[0].binding.agendaList).toString(), texts(list[0].binding.agendaList).contains("Opening Keynote"));

            // Taps the strip entry whose text is the last day's day of month.
            Screens.tap(list[0].binding.dateList, String.valueOf(first.plusDays(2).getDayOfMonth()));
            waitFor(() -> texts(list[0].binding.agendaList).contains("Opening Keynote"));
            assertTrue(texts(list[0].binding.agendaList).toString(), texts(list[0].binding.agendaList).contains("Opening Keynote"));
        } finally {
            // Runs even when an assertion fails, so the stub never outlives the test.
            backend.BackendStub.stop(baseUrl);
        }
    }
}
