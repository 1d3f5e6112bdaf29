/*
 * Checks the speaker list's filter path from end to end against the test backend: the home screen
 * of conference 1001 is opened, the speaker list fragment is found among the tabs' child
 * fragments, the filter sheet is driven by tapping its texts, and the list and its chip row are
 * then read. Each step polls with Screens.waitFor because the list, the sheet's dialog and the
 * filtered result all arrive asynchronously. The sheet's texts are read through its dialog window,
 * not the fragment's view. speakerList is package-visible and is reused by the search test.
 */
package com.selrito.conferencenavigator.modules.specialist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agenda.FilterBottomSheetFragment;
import com.selrito.conferencenavigator.modules.Screens;
import app.repository.TestBackend;

/**
 * The speaker list's filter sheet (FilterBottomSheetFragment with FilterViewModel, opened from the
 * list's filter button on the home screen's "Who's here" tab): choosing the tag "Advanced" and
 * applying narrows the list to the speaker who carries it, and its category shows as a chip.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialistListFilterTest {
    @Test
    public void applyingATagNarrowsTheSpeakers() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            // speakerList returns only once the fragment exists, so it is looked up before its tab
            // is shown.
            SpecialistListFragment speakers = speakerList(home);
            home.showTab("WHOS_HERE", false);
            // Both names must be listed before filtering, so that Mara Quist's later absence can
            // only come from the applied tag.
            Screens.waitFor(() -> speakers != null && Screens.texts(speakers.binding.recyclerView).contains("Ivo Sand"));
            assertTrue(Screens.texts(speakers.binding.recyclerView).contains("Mara Quist"));

            Screens.tap(speakers.binding.navigationDiv.binding.filterButton);
            // The dialog must exist before sheetView is called, since sheetView dereferences it
            // without a check.
            Screens.waitFor(() -> speakers.getFilterSheet() != null && speakers.getFilterSheet().getDialog() != null
                    && Screens.texts(sheetView(speakers)).contains("Level"));
            Screens.tap(sheetView(speakers), "Level");
            // Tapping "Level" reveals its tags, so "Advanced" is waited for before it is tapped.
            Screens.waitFor(() -> Screens.texts(sheetView(speakers)).contains("Advanced"));
            Screens.tap(sheetView(speakers), "Advanced");
            Screens.tap(sheetView(speakers), "Apply all");
            Screens.waitFor(() -> !Screens.texts(speakers.binding.recyclerView).contains("Mara Quist")
                    && Screens.texts(speakers.binding.recyclerView).contains("Ivo Sand"));

            List<String> shown = Screens.texts(speakers.binding.recyclerView);
            assertTrue(shown.contains("Ivo Sand"));
            assertFalse(shown.contains("Mara Quist"));
            // After a filter is applied, the "clear all" link shows and the chip row names the
            // category "Level", not the tag "Advanced".
            assertEquals(View.VISIBLE, speakers.binding.navigationDiv.binding.clearAllText.getVisibility());
            assertTrue(Screens.texts(speakers.binding.navigationDiv.binding.filterRecyclerView).contains("Level"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * Returns the decor view of the sheet's dialog window, where its texts live; it throws if the
     * sheet or its dialog is still null.
     */
    private static View sheetView(SpecialistListFragment speakers) {
        FilterBottomSheetFragment sheet = speakers.getFilterSheet();
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** The speaker list of the "Who's here" tab. */
    static SpecialistListFragment speakerList(HomeActivity home) throws InterruptedException {
        // A one-element array lets the lambda store its result; if several tabs hold a speaker
        // list, the last one found wins.
        SpecialistListFragment[] found = new SpecialistListFragment[1];
        Screens.waitFor(() -> {
            // The speaker list sits one level down, as a child fragment of a tab fragment, so both
            // fragment managers are searched.
            for (Fragment tab : home.getSupportFragmentManager().getFragments())
                for (Fragment child : tab.getChildFragmentManager().getFragments())
                    if (child instanceof SpecialistListFragment) found[0] = (SpecialistListFragment) child;
            return found[0] != null;
        });
        return found[0];
    }
}
