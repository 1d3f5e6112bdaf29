package com.selrito.conferencenavigator.modules.specialist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.profile.SignedInConference;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.agenda.FilterBottomSheetFragment;

/**
 * The speaker list's filter sheet (FilterBottomSheetFragment with FilterViewModel, opened from the
 * list's filter button on the home screen's "Who's here" tab): choosing the tag "Advanced" and
 * applying narrows the list to the speaker who carries it, and its category shows as a chip.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialistListFilterTest {
    @Test
    public void applyingATagNarrowsTheSpeakers() throws Exception {
        String baseUrl = SignedInConference.start();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                    HomeActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, false, "NSS30")).setup().get();
            SpecialistListFragment speakers = speakerList(home);
            home.showTab("WHOS_HERE", false);
            SignedInConference.idleUntil(() -> speakers != null && SignedInConference.texts(speakers.binding.recyclerView).contains("Ivo Sand"));
            assertTrue(SignedInConference.texts(speakers.binding.recyclerView).contains("Mara Quist"));

            speakers.binding.navigationDiv.binding.filterButton.performClick();
            SignedInConference.idleUntil(() -> speakers.getFilterSheet() != null && speakers.getFilterSheet().getDialog() != null
                    && SignedInConference.texts(sheetView(speakers)).contains("Level"));
            SignedInConference.tap(sheetView(speakers), "Level");
            SignedInConference.idleUntil(() -> SignedInConference.texts(sheetView(speakers)).contains("Advanced"));
            SignedInConference.tap(sheetView(speakers), "Advanced");
            SignedInConference.tap(sheetView(speakers), "Apply all");
            SignedInConference.idleUntil(() -> !SignedInConference.texts(speakers.binding.recyclerView).contains("Mara Quist")
                    && SignedInConference.texts(speakers.binding.recyclerView).contains("Ivo Sand"));

            List<String> shown = SignedInConference.texts(speakers.binding.recyclerView);
            assertTrue(shown.contains("Ivo Sand"));
            assertFalse(shown.contains("Mara Quist"));
            assertEquals(View.VISIBLE, speakers.binding.navigationDiv.binding.clearAllText.getVisibility());
            assertTrue(SignedInConference.texts(speakers.binding.navigationDiv.binding.filterRecyclerView).contains("Level"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    private static View sheetView(SpecialistListFragment speakers) {
        FilterBottomSheetFragment sheet = speakers.getFilterSheet();
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** The speaker list of the "Who's here" tab. */
    static SpecialistListFragment speakerList(HomeActivity home) throws InterruptedException {
        SpecialistListFragment[] found = new SpecialistListFragment[1];
        SignedInConference.idleUntil(() -> {
            for (Fragment tab : home.getSupportFragmentManager().getFragments())
                for (Fragment child : tab.getChildFragmentManager().getFragments())
                    if (child instanceof SpecialistListFragment) found[0] = (SpecialistListFragment) child;
            return found[0] != null;
        });
        return found[0];
    }
}
