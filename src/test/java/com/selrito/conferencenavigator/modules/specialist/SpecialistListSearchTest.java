package com.selrito.conferencenavigator.modules.specialist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.selrito.conferencenavigator.modules.Screens;
import app.repository.TestBackend;

/**
 * The speaker list's search sheet (SearchDialogFragment, which asks the backend through
 * SearchQuery and the stand-in's search): the text "mara" narrows the "Who's here" speaker list
 * to Mara Quist; a word no speaker has shows the empty image.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialistListSearchTest {
    @Test
    public void aSearchTextNarrowsTheSpeakers() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            SpecialistListFragment speakers = SpecialistListFilterTest.speakerList(home);
            home.showTab("WHOS_HERE", false);
            Screens.waitFor(() -> Screens.texts(speakers.binding.recyclerView).contains("Ivo Sand"));

            assertTrue(Screens.search(speakers, speakers.binding.navigationDiv.binding.searchButton, "mara").contains("Search specialists"));
            Screens.waitFor(() -> !Screens.texts(speakers.binding.recyclerView).contains("Ivo Sand"));
            List<String> shown = Screens.texts(speakers.binding.recyclerView);
            assertTrue(shown.contains("Mara Quist"));
            assertFalse(shown.contains("Ivo Sand"));

            // A word no speaker has empties the list and shows its empty image.
            Screens.search(speakers, speakers.binding.navigationDiv.binding.searchButton, "zebra");
            Screens.waitFor(() -> Screens.texts(speakers.binding.recyclerView).isEmpty());
            assertEquals(View.VISIBLE, speakers.binding.iconImage.getVisibility());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
