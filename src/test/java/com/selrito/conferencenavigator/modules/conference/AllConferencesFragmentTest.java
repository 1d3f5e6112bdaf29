package com.selrito.conferencenavigator.modules.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.modules.Screens;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.agenda.SearchDialogFragment;
import app.repository.TestBackend;

/**
 * All conferences, as the signed-in user opens the tab: the public conferences (not the private
 * one), the header's search icon finds a conference by a word of its title, and its filter icon's
 * sheet lists the conferences' tags and narrows the list to the tags chosen; its Clear all brings back
 * the whole list. The footer shows the list's count (or that none matched), the term and the
 * categories it is filtered for; the footer's Clear all brings back the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list takes the height left under the tabs
public class AllConferencesFragmentTest {
    static final List<String> TITLES = Arrays.asList("North Summit 2030", "South Dev Expo 2030", "East Forum 2030", "CIO Circle 2030");

    /** The All conferences tab of the conference list the user reaches after sign-in, selected. */
    static AllConferencesFragment allConferences() throws Exception {
        return allTab(Screens.conferenceList());
    }

    /** The All conferences tab of [activity], selected, once it shows its list. */
    static AllConferencesFragment allTab(ConferenceListActivity activity) throws Exception {
        Screens.tap(activity.getWindow().getDecorView(), "All conferences");
        Screens.idle();
        for (Fragment tab : activity.getSupportFragmentManager().findFragmentByTag("ConferenceListFragment").getChildFragmentManager().getFragments()) {
            // The tab loads its list (a database query, then the list's diff) as it comes to the front.
            if (tab instanceof AllConferencesFragment) {
                Screens.waitFor(() -> !titles((AllConferencesFragment) tab).isEmpty());
                return (AllConferencesFragment) tab;
            }
        }
        throw new AssertionError("no All conferences tab");
    }

    /** The conference titles the list shows, in order. */
    static List<String> titles(AllConferencesFragment all) {
        List<String> shown = Screens.texts(all.binding.recyclerView);
        shown.retainAll(TITLES);
        return shown;
    }

    /** The list's title (the footer's). */
    static String title(AllConferencesFragment all) {
        return all.binding.navigationFullDiv.binding.titleText.getText().toString();
    }

    static void search(AllConferencesFragment all, String term) throws Exception {
        Screens.tap(all.binding.navigationFullHeaderDiv.binding.rightIcon);
        Screens.waitFor(() -> all.getChildFragmentManager().findFragmentByTag("SearchFrag") != null);
        SearchDialogFragment search = (SearchDialogFragment) all.getChildFragmentManager().findFragmentByTag("SearchFrag");
        search.binding.searchEditText.setText(term);
        Screens.tap(search.binding.searchButton);
        Screens.idle();
    }

    @Test
    public void searchFindsAConferenceByAWordOfItsTitle() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            AllConferencesFragment all = allConferences();
            assertEquals(Arrays.asList("North Summit 2030", "South Dev Expo 2030", "East Forum 2030"), titles(all));

            search(all, "Expo");
            // The found conferences come after the sheet closes (a database query, then the list's diff).
            Screens.waitFor(() -> titles(all).equals(Arrays.asList("South Dev Expo 2030")) && title(all).equals("1 conference"));
            assertEquals(Arrays.asList("South Dev Expo 2030"), titles(all));
            assertEquals("1 conference", title(all));
            // Nothing is filtered: the footer shows the term, not "Filtered for".
            assertEquals(Arrays.asList("1 conference", "with the term", "Expo", "Clear all"), Screens.texts(all.binding.navigationFullDiv));
            search(all, "Zebra");
            Screens.waitFor(() -> titles(all).isEmpty() && title(all).equals("No conferences"));
            assertEquals(Arrays.asList(), titles(all));
            assertEquals("No conferences", title(all));

            // The footer's Clear all: the whole list, and the term it showed is gone.
            assertTrue(Screens.texts(all.binding.navigationFullDiv).contains("Zebra"));
            Screens.tap(all.binding.navigationFullDiv, "Clear all");
            Screens.waitFor(() -> titles(all).size() == 3);
            assertEquals("All conferences", title(all));
            assertFalse(Screens.texts(all.binding.navigationFullDiv).contains("Zebra"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    public void filterSheetListsTheTagsNarrowsTheListAndClearAllBringsItBack() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            AllConferencesFragment all = allConferences();
            Screens.tap(all.binding.navigationFullHeaderDiv.binding.leftIcon);
            Screens.waitFor(() -> all.getChildFragmentManager().findFragmentByTag("filterBottomSheetFragment") != null);
            View sheet = all.filterBottomSheetFragment.getDialog().getWindow().getDecorView();
            // A tap on the category shows its tags.
            Screens.waitFor(() -> Screens.texts(sheet).contains("Track"));
            Screens.tap(sheet, "Track");
            Screens.waitFor(() -> Screens.texts(sheet).containsAll(Arrays.asList("Track", "Data", "Security", "Tools")));
            List<String> tags = Screens.texts(sheet);
            assertTrue(tags.toString(), tags.containsAll(Arrays.asList("Track", "Data", "Security", "Tools")));

            Screens.tap(sheet, "Security");
            Screens.tap(sheet, "Tools");
            Screens.tap(sheet, "Apply all");
            Screens.waitFor(() -> titles(all).size() == 2 && Screens.texts(all.binding.navigationFullDiv).contains("Track"));
            assertEquals(Arrays.asList("South Dev Expo 2030", "East Forum 2030"), titles(all));
            // The footer says what the list is filtered for, and the count.
            assertTrue(Screens.texts(all.binding.navigationFullDiv).toString(), Screens.texts(all.binding.navigationFullDiv).containsAll(Arrays.asList("Filtered for", "Track")));
            assertEquals("2 conferences", title(all));

            Screens.tap(all.binding.navigationFullHeaderDiv.binding.leftIcon);
            Screens.waitFor(() -> all.filterBottomSheetFragment.getDialog() != null);
            Screens.tap(all.filterBottomSheetFragment.getDialog().getWindow().getDecorView(), "Clear all");
            Screens.waitFor(() -> titles(all).size() == 3);
            assertEquals(Arrays.asList("North Summit 2030", "South Dev Expo 2030", "East Forum 2030"), titles(all));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
