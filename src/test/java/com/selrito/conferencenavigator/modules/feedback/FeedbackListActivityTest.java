package com.selrito.conferencenavigator.modules.feedback;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.feedback.fragment.PendingFeedbackFragment;
import app.repository.TestBackend;

/**
 * My feedback, reached by taps: the profile (the home screen's user icon) shows the count
 * of what still owes feedback on its feedback entry, and a tap on the count opens the feedback list,
 * whose Pending tab holds the conference's overall survey (North Summit runs today).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackListActivityTest {
    @Test
    public void theProfilesPendingCountOpensTheFeedbackList() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            com.selrito.conferencenavigator.modules.home.HomeActivity home = Screens.openConference(1001L);
            // The app bar's user icon opens the profile.
            home.findViewById(com.xomodigital.selrito.R.id.img_user).performClick();
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().visible().get();
            waitFor(() -> profile.binding.txtPendingFeedbackCount.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, profile.binding.txtPendingFeedbackCount.getVisibility());

            profile.binding.txtPendingFeedbackCount.performClick();
            Intent opened = Shadows.shadowOf(profile).getNextStartedActivity();
            assertEquals(FeedbackListActivity.class.getName(), opened.getComponent().getClassName());
            FeedbackListActivity screen = Robolectric.buildActivity(FeedbackListActivity.class, opened).setup().visible().get();
            waitFor(() -> texts(screen).contains("Overall feedback"));
            List<String> texts = texts(screen);
            assertTrue(texts.toString(), texts.contains("Pending") && texts.contains("Completed") && texts.contains("No submitted feedback"));
            for (Fragment tab : screen.getSupportFragmentManager().getFragments())
                if (tab instanceof PendingFeedbackFragment) assertTrue(texts(tab.getView()).contains("Overall feedback"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
