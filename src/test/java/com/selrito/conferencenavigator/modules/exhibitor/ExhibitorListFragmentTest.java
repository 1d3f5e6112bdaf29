package com.selrito.conferencenavigator.modules.exhibitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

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

    /** The exhibitor list of the "Who's here" tab. */
    static ExhibitorListFragment exhibitorList(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments())
            for (Fragment child : tab.getChildFragmentManager().getFragments())
                if (child instanceof ExhibitorListFragment) return (ExhibitorListFragment) child;
        throw new AssertionError("no exhibitor list");
    }
}
