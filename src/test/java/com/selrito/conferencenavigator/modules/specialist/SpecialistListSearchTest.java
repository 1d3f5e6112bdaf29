package com.selrito.conferencenavigator.modules.specialist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.agenda.SearchDialogFragment;
import com.selrito.conferencenavigator.modules.Screens;
import app.repository.TestBackend;

/**
 * The speaker list's search sheet (SearchDialogFragment, which asks the backend through
 * SearchQuery): the text "mara" narrows the "Who's here" speaker list to Mara Quist.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialistListSearchTest {
    @Test
    public void aSearchTextNarrowsTheSpeakers() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            TestBackend.signInAndSync();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                    HomeActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, false, "NSS30")).setup().get();
            SpecialistListFragment speakers = SpecialistListFilterTest.speakerList(home);
            home.showTab("WHOS_HERE", false);
            Screens.waitFor(() -> Screens.texts(speakers.binding.recyclerView).contains("Ivo Sand"));

            speakers.binding.navigationDiv.binding.searchButton.performClick();
            Screens.waitFor(() -> speakers.getChildFragmentManager().findFragmentByTag("SearchFrag") != null);
            SearchDialogFragment search = (SearchDialogFragment) speakers.getChildFragmentManager().findFragmentByTag("SearchFrag");
            search.binding.searchEditText.setText("mara");
            search.binding.searchButton.performClick();
            Screens.waitFor(() -> !Screens.texts(speakers.binding.recyclerView).contains("Ivo Sand"));

            List<String> shown = Screens.texts(speakers.binding.recyclerView);
            assertTrue(shown.contains("Mara Quist"));
            assertFalse(shown.contains("Ivo Sand"));
            assertTrue(search.isRemoving() || !search.isAdded());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
