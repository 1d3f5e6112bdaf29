package com.selrito.conferencenavigator.modules.feedback;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrito.conferencenavigator.modules.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.TestBackend;

/**
 * My feedback (opened from the profile): Pending and Completed tabs; conference 1001 has not begun
 * (May 2030), so no session owes feedback yet.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackListActivityTest {
    @Test
    public void nothingIsPendingBeforeTheConferenceBegins() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackListActivity.class).putExtra("CONFERENCE_ID", 1001L);
            FeedbackListActivity screen = Robolectric.buildActivity(FeedbackListActivity.class, intent).setup().visible().get();
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains("No pending feedback"));
            List<String> texts = texts(screen.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Pending") && texts.contains("Completed") && texts.contains("No pending feedback"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
