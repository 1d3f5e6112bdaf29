package com.selrito.conferencenavigator.modules.agenda;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.agenda.AgendaListFragment;
import app.agenda.SearchDialogFragment;
import app.repository.TestBackend;
import com.selrito.conferencenavigator.modules.Screens;

/**
 * The agenda list of conference 1001 (signed in, the conference opened: home screen on its agenda
 * tab, Full Agenda): a touch on a session's row opens it; a tag applied in the filter sheet keeps
 * only its sessions and Clear all brings them back; a search keeps the matching session.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough that the list, which takes the height left under the tabs and the date
// bar, shows the conference's sessions from yesterday's to tomorrow's (Robolectric's default
// screen is 470 px high).
@Config(qualifiers = "w411dp-h1400dp")
public class AgendaListTest {
    private String baseUrl;
    private HomeActivity home;
    private AgendaListFragment list;

    @Before
    public void openFullAgenda() throws Exception {
        baseUrl = TestBackend.start();
        home = Screens.openConference(1001L);
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> home.findViewById(R.id.layoutButton) != null);
        ((AgendaButtonView) home.findViewById(R.id.layoutButton)).clickFullAgenda();
        waitFor(() -> shown().contains("Data Mesh in Practice"));
        for (Fragment tab : home.getSupportFragmentManager().getFragments())
            for (Fragment child : tab.getChildFragmentManager().getFragments())
                if (child instanceof AgendaListFragment) list = (AgendaListFragment) child;
        assertTrue(shown().toString(), shown().contains("Opening Keynote"));
    }

    @After
    public void stop() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void aTouchOnASessionRowOpensIt() {
        Screens.touch(home, "Data Mesh in Practice");
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SessionDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(502L, opened.getLongExtra("SESSION_ID", -1));
    }

    @Test
    public void aTagKeepsOnlyItsSessionsAndClearAllBringsThemBack() throws Exception {
        list.binding.fullNav.binding.filterButton.performClick();
        waitFor(() -> list.filterBottomSheetFragment != null && list.filterBottomSheetFragment.getDialog() != null
                && texts(sheet()).contains("Level"));
        Screens.tap(sheet(), "Level");
        waitFor(() -> texts(sheet()).contains("Advanced"));
        Screens.tap(sheet(), "Advanced");
        Screens.tap(sheet(), "Apply all");
        waitFor(() -> !shown().contains("Opening Keynote"));
        assertTrue(shown().toString(), shown().contains("Data Mesh in Practice"));
        assertTrue(texts(list.binding.fullNav).contains("Level"));

        Screens.tap(list.binding.fullNav, "Clear all");
        waitFor(() -> shown().contains("Opening Keynote"));
        assertTrue(shown().contains("Data Mesh in Practice"));
    }

    @Test
    public void aSearchKeepsTheMatchingSession() throws Exception {
        list.binding.fullNav.binding.searchButton.performClick();
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("SearchFrag") != null);
        SearchDialogFragment search = (SearchDialogFragment) list.getChildFragmentManager().findFragmentByTag("SearchFrag");
        search.binding.searchEditText.setText("mesh");
        search.binding.searchButton.performClick();
        waitFor(() -> !shown().contains("Opening Keynote"));
        List<String> shown = shown();
        assertTrue(shown.toString(), shown.contains("Data Mesh in Practice"));
        assertFalse(shown.contains("Opening Keynote"));
    }

    private List<String> shown() {
        return list == null ? texts(home) : texts(list.binding.agendaList);
    }

    private View sheet() {
        return list.filterBottomSheetFragment.getDialog().getWindow().getDecorView();
    }
}
