package com.selrito.conferencenavigator.modules.attendee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.repository.TestBackend;

/**
 * The "Attendees" tab of the home screen's "Who's here" (the user's networking entitlement on):
 * the attendees that came over GraphQL from the stand-in, only those opted in (Cy Moe is not); on
 * a phone selecting the tab opens no attendee by itself, and a tap opens that attendee's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendeeListFragmentTest {
    @Test
    public void listsTheOptedInAttendeesAndATapOpensOne() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Attendees");
            Screens.waitFor(() -> Screens.texts(home).contains("Bo Berg"));
            Screens.idle();
            List<String> texts = Screens.texts(home);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ada Lind", "Bo Berg", "Analyst at Contoso")));
            assertFalse(texts.contains("Cy Moe"));
            assertNull(shadowOf(home).getNextStartedActivity());

            Screens.tap(home, "Bo Berg");
            Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent profile = shadowOf(home).getNextStartedActivity();
            assertEquals(AttendeeDetailActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals("42", profile.getStringExtra("ATTENDEE_ID"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * The list's search sheet, through the stand-in's search: a word of an attendee's name keeps
     * that attendee alone; a word none has shows the empty text and icon.
     */
    @Test
    public void aSearchWordFindsAnAttendeeAndAWordNoneHasShowsTheEmptyText() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Attendees");
            Screens.waitFor(() -> Screens.texts(home).contains("Bo Berg"));
            AttendeeListFragment list = attendeeList(home);

            assertTrue(Screens.search(list, list.binding.navigationDiv.binding.searchButton, "berg").contains("Search attendees"));
            Screens.waitFor(() -> !Screens.texts(list.binding.recyclerView).contains("Ada Lind"));
            assertTrue(Screens.texts(list.binding.recyclerView).contains("Bo Berg"));
            // Nothing is filtered: the footer shows the term, not "Filtered for".
            List<String> footer = Screens.texts(list.binding.navigationDiv);
            assertTrue(footer.toString(), footer.contains("berg") && !footer.contains("Filtered for"));

            Screens.search(list, list.binding.navigationDiv.binding.searchButton, "zebra");
            Screens.waitFor(() -> Screens.texts(list.binding.navigationDiv).contains("No attendees"));
            assertFalse(Screens.texts(list.binding.recyclerView).contains("Bo Berg"));
            assertEquals(View.VISIBLE, list.binding.icon.getVisibility());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Section letters follow the last names: Ada Lind found alone sits under "L", and once the search term is tapped away Bo Berg is under "B" again. */
    @Test
    public void sectionLettersFollowASearchAndItsClearing() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Attendees");
            Screens.waitFor(() -> Screens.texts(home).contains("Bo Berg"));
            AttendeeListFragment list = attendeeList(home);

            Screens.search(list, list.binding.navigationDiv.binding.searchButton, "lind");
            Screens.waitFor(() -> !Screens.texts(list.binding.recyclerView).contains("Bo Berg"));
            assertEquals(Arrays.asList("L", "Ada Lind"), Screens.texts(list.binding.recyclerView).subList(0, 2));

            Screens.tap(list.binding.navigationDiv.binding.searchTermText);
            Screens.waitFor(() -> Screens.texts(list.binding.recyclerView).contains("Bo Berg"));
            List<String> rows = Screens.texts(list.binding.recyclerView);
            assertEquals(rows.toString(), Arrays.asList("B", "Bo Berg"), rows.subList(0, 2));
            assertEquals(rows.toString(), "L", rows.get(rows.indexOf("Ada Lind") - 1));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * The same search gives the same rows each time, online: "e" lists the server's finds, not those
     * of the device's own search that ran beside it (Ada Lind, an "Architect", is one of those only).
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp") // every row on the screen
    public void theSameSearchGivesTheSameRowsEachTime() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Attendees");
            Screens.waitFor(() -> Screens.texts(home).contains("Bo Berg"));
            AttendeeListFragment list = attendeeList(home);

            List<List<String>> shown = new java.util.ArrayList<>();
            for (int i = 0; i < 2; i++) {
                Screens.tap(list.binding.navigationDiv.binding.searchTermText);
                Screens.waitFor(() -> Screens.texts(list.binding.recyclerView).contains("Ada Lind"));
                Screens.search(list, list.binding.navigationDiv.binding.searchButton, "e");
                Screens.waitFor(() -> !Screens.texts(list.binding.recyclerView).contains("Ada Lind") && Screens.texts(list.binding.recyclerView).contains("Nell Moen"));
                Screens.idle();
                shown.add(Screens.texts(list.binding.recyclerView));
            }
            assertFalse(shown.toString(), shown.get(0).contains("Ada Lind"));
            assertEquals(shown.get(0), shown.get(1));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** The server's finds sit under their own letters: Bodil Brekke under "B" with Bo Berg, Nell Moen under "M". */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void serverSearchResultsSitUnderTheirOwnLetters() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Attendees");
            Screens.waitFor(() -> Screens.texts(home).contains("Bo Berg"));
            AttendeeListFragment list = attendeeList(home);

            Screens.search(list, list.binding.navigationDiv.binding.searchButton, "e");
            Screens.waitFor(() -> !Screens.texts(list.binding.recyclerView).contains("Ada Lind") && Screens.texts(list.binding.recyclerView).contains("Nell Moen"));
            assertEquals(Arrays.asList("B", "Bo Berg", "Analyst at Contoso", "Bodil Brekke", "Designer at Litware", "M", "Nell Moen", "Planner at Tailspin"),
                    Screens.texts(list.binding.recyclerView));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * Under the tag filter "Data" (Ada Lind's), applied after "berg" was searched and cleared, Ada
     * Lind shows; a search there keeps the filter and the term: online "i" finds Ada Lind alone (not
     * Bodil Brekke), clearing it brings the filtered list back, and offline "berg" finds no one.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void aSearchUnderAFilterKeepsTheFilterAndTheTerm() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Attendees");
            Screens.waitFor(() -> Screens.texts(home).contains("Bo Berg"));
            AttendeeListFragment list = attendeeList(home);

            Screens.search(list, list.binding.navigationDiv.binding.searchButton, "berg");
            Screens.waitFor(() -> !Screens.texts(list.binding.recyclerView).contains("Ada Lind"));
            Screens.tap(list.binding.navigationDiv.binding.searchTermText);
            Screens.waitFor(() -> Screens.texts(list.binding.recyclerView).contains("Ada Lind"));
            Screens.tap(list.binding.navigationDiv.binding.filterButton);
            Screens.waitFor(() -> list.getFilterSheet() != null && list.getFilterSheet().getDialog() != null
                    && Screens.texts(list.getFilterSheet().getDialog().getWindow().getDecorView()).contains("Track"));
            View sheet = list.getFilterSheet().getDialog().getWindow().getDecorView();
            Screens.tap(sheet, "Track");
            Screens.waitFor(() -> Screens.texts(sheet).contains("Data"));
            Screens.tap(sheet, "Data");
            Screens.tap(sheet, "Apply all");
            List<String> filtered = Arrays.asList("L", "Ada Lind", "Architect at Northwind");
            Screens.waitFor(() -> Screens.texts(list.binding.recyclerView).equals(filtered));
            assertEquals(filtered, Screens.texts(list.binding.recyclerView));

            Screens.search(list, list.binding.navigationDiv.binding.searchButton, "i");
            Screens.waitFor(() -> Screens.texts(list.binding.navigationDiv).contains("i"));
            Screens.idle();
            assertEquals(filtered, Screens.texts(list.binding.recyclerView));
            Screens.tap(list.binding.navigationDiv.binding.searchTermText);
            Screens.waitFor(() -> !Screens.texts(list.binding.navigationDiv).contains("i"));
            Screens.idle();
            assertEquals(filtered, Screens.texts(list.binding.recyclerView));

            ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
            Screens.search(list, list.binding.navigationDiv.binding.searchButton, "berg");
            Screens.waitFor(() -> Screens.texts(list.binding.navigationDiv).contains("No attendees"));
            assertFalse(Screens.texts(list.binding.recyclerView).contains("Ada Lind"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** The attendee list of the "Who's here" tab. */
    static AttendeeListFragment attendeeList(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments())
            for (Fragment child : tab.getChildFragmentManager().getFragments())
                if (child instanceof AttendeeListFragment) return (AttendeeListFragment) child;
        throw new AssertionError("no attendee list");
    }
}
