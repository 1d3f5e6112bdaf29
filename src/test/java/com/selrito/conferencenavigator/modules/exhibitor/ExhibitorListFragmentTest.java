package com.selrito.conferencenavigator.modules.exhibitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.customViews.YourMatchesView;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileMatchesListActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.repository.TestBackend;

/**
 * The exhibitor ("Bravano") tab of the home screen's "Who's here": after the sync it lists the
 * stand-in's exhibitor of the conference; on a phone nothing opens by itself, and a tap opens
 * that exhibitor's details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorListFragmentTest {
    @Test
    public void listsTheConferencesExhibitorsAndATapOpensOne() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Bravano");
            Screens.waitFor(() -> Screens.texts(home).contains("Fjord Labs"));
            Screens.idle();
            assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Fjord Labs"));
            assertNull(shadowOf(home).getNextStartedActivity());

            Screens.tap(home, "Fjord Labs");
            Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent details = shadowOf(home).getNextStartedActivity();
            assertEquals(ExhibitorDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(401L, details.getLongExtra("EXHIBITOR_ID", -1));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * The list's search sheet, through the stand-in's search: a word of an exhibitor's name keeps
     * that exhibitor alone; a word none has shows the empty text and image.
     */
    // A phone's screen: on Robolectric's default 320x470dp the home screen's header leaves the
    // list a few pixels.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aSearchWordFindsAnExhibitorAndAWordNoneHasShowsTheEmptyText() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Bravano");
            Screens.waitFor(() -> Screens.texts(home).contains("Tern Robotics"));
            ExhibitorListFragment list = exhibitorList(home);

            assertTrue(Screens.search(list, list.binding.filterNavView.binding.searchButton, "robotics").contains("Search Bravano"));
            Screens.waitFor(() -> !Screens.texts(list.binding.recyclerView).contains("Fjord Labs")
                    && Screens.texts(list.binding.recyclerView).contains("Tern Robotics"));
            assertTrue(Screens.texts(list.binding.recyclerView).contains("Tern Robotics"));
            assertFalse(Screens.texts(list.binding.recyclerView).contains("Fjord Labs"));

            Screens.search(list, list.binding.filterNavView.binding.searchButton, "zebra");
            Screens.waitFor(() -> Screens.texts(list.binding.filterNavView).contains("No Bravano"));
            assertTrue(Screens.texts(list.binding.recyclerView).isEmpty());
            assertEquals(View.VISIBLE, list.binding.imgNoData.getVisibility());
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * The "Your matches" strip lists the user's matched exhibitors (Bo's two): "View all" opens his
     * matches, a tap on one its details.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theMatchesStripListsTheMatchesAndOpensThem() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Bravano", "bo@example.com", "bo-pass");
            ExhibitorListFragment list = exhibitorList(home);
            YourMatchesView strip = list.binding.yourMatchesView;
            Screens.waitFor(() -> Screens.texts(strip).containsAll(Arrays.asList("Your matches", "Fjord Labs", "View all")));
            assertEquals(2, strip.getRecyclerView().getAdapter().getItemCount());

            Screens.tap(strip, "View all");
            Intent all = shadowOf(home).getNextStartedActivity();
            assertEquals(ProfileMatchesListActivity.class.getName(), all.getComponent().getClassName());
            strip.getRecyclerView().scrollToPosition(1);
            Screens.waitFor(() -> Screens.texts(strip).contains("Tern Robotics"));
            Screens.tap(strip, "Tern Robotics");
            Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(403L, shadowOf(home).getNextStartedActivity().getLongExtra("EXHIBITOR_ID", -1));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * "Show my exhibitor matches only" in the filter sheet keeps Ada's one match, Fjord Labs; the
     * footer names the filter, and the sheet opened again shows it on and keeps it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void myMatchesOnlyKeepsTheMatchedExhibitors() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Bravano");
            ExhibitorListFragment list = exhibitorList(home);
            Screens.waitFor(() -> Screens.texts(list.binding.recyclerView).contains("Tern Robotics"));

            Screens.tap(list.binding.filterNavView.binding.filterButton);
            Screens.waitFor(() -> list.getChildFragmentManager().findFragmentByTag("filterBottomSheetFragment") instanceof DialogFragment
                    && Screens.texts(sheet(list)).contains("Show my exhibitor matches only"));
            Screens.tap(sheet(list), "Show my exhibitor matches only");
            Screens.tap(sheet(list), "Apply all");
            Screens.waitFor(() -> !Screens.texts(list.binding.recyclerView).contains("Tern Robotics"));
            assertFalse(Screens.texts(list.binding.recyclerView).contains("Tern Robotics"));
            assertTrue(Screens.texts(list.binding.recyclerView).contains("Fjord Labs"));
            // The footer names the filter; the sheet opened again shows the switch on, and Apply keeps it.
            Screens.waitFor(() -> Screens.texts(list.binding.filterNavView).contains("My matches"));
            assertTrue(Screens.texts(list.binding.filterNavView).contains("My matches"));
            Screens.waitFor(() -> list.getChildFragmentManager().findFragmentByTag("filterBottomSheetFragment") == null);
            Screens.tap(list.binding.filterNavView.binding.filterButton);
            Screens.waitFor(() -> list.getChildFragmentManager().findFragmentByTag("filterBottomSheetFragment") instanceof DialogFragment
                    && Screens.texts(sheet(list)).contains("Show my exhibitor matches only"));
            assertTrue(((androidx.appcompat.widget.SwitchCompat) Screens.withText(sheet(list), "Show my exhibitor matches only")).isChecked());
            Screens.tap(sheet(list), "Apply all");
            Screens.waitFor(() -> list.getChildFragmentManager().findFragmentByTag("filterBottomSheetFragment") == null);
            Screens.idle();
            assertFalse(Screens.texts(list.binding.recyclerView).contains("Tern Robotics"));
            assertTrue(Screens.texts(list.binding.filterNavView).contains("My matches"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    private static View sheet(ExhibitorListFragment list) {
        return ((DialogFragment) list.getChildFragmentManager().findFragmentByTag("filterBottomSheetFragment")).getDialog().getWindow().getDecorView();
    }

    /** The exhibitor list of the "Who's here" tab. */
    static ExhibitorListFragment exhibitorList(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments())
            for (Fragment child : tab.getChildFragmentManager().getFragments())
                if (child instanceof ExhibitorListFragment) return (ExhibitorListFragment) child;
        throw new AssertionError("no exhibitor list");
    }
}
