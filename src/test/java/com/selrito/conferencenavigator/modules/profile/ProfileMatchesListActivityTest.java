package com.selrito.conferencenavigator.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.search.callbacks.ProfileMatchesFragment;
import com.selrito.conferencenavigator.modules.Screens;
import app.repository.TestBackend;

/**
 * "Your matches" (opened from the exhibitor list with ProfileMatchesListActivity.newIntent): the
 * exhibitors the signed-in user is matched with in conference 1001 are listed; the info icon
 * opens the about page. The matches come with the user's profile of the conference (its
 * recommendations), which the home screen fetches.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileMatchesListActivityTest {
    @Test
    public void listsTheMatchedExhibitors() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            Intent intent = ProfileMatchesListActivity.newIntent(RuntimeEnvironment.getApplication(), 1001L, "NSS30",
                    ProfileMatchesListActivity.Companion.ListType.BRAVANO);
            ProfileMatchesListActivity screen = Robolectric.buildActivity(ProfileMatchesListActivity.class, intent).setup().get();
            ProfileMatchesFragment list = (ProfileMatchesFragment) screen.getSupportFragmentManager().findFragmentByTag("ProfileMatchesListFragment");
            RecyclerView rows = list.binding.recyclerView;
            Screens.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);

            assertFalse(screen.isFinishing());
            assertEquals("Your matches", screen.binding.txHeading.getText().toString());
            assertEquals(1, rows.getAdapter().getItemCount());
            assertEquals("Fjord Labs", Screens.texts(rows.getChildAt(0)).get(0));
            Screens.tap(screen.binding.imgYourMatchesAbout);
            assertEquals(AboutProfileMatchesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
