package com.selrito.conferencenavigator.modules.agenda;

import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrito.conferencenavigator.modules.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.repository.TestBackend;

/**
 * A session whose description runs past five lines (the workshop's seven) shows five of them with
 * "Show more"; a tap on it shows them all, with "Show less".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SessionDescriptionTest {
    @Test
    public void aLongDescriptionShowsCollapsedAndExpandsOnATap() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            TestBackend.signInAndSync();
            Screens.online();
            Intent intent = SessionDetailsActivity.SessionDetailsCompanion.createIntent(RuntimeEnvironment.getApplication(),
                    502L, 1001L, "NSS30", "", false, "ALL_AGENDA_LIST", 0);
            SessionDetailsActivity screen = Robolectric.buildActivity(SessionDetailsActivity.class, intent).setup().visible().get();
            SessionDetailsFragment[] details = new SessionDetailsFragment[1];
            waitFor(() -> (details[0] = (SessionDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("SessionDetailsFragment")) != null
                    && details[0].binding.descriptionText.binding.readMore.getVisibility() == View.VISIBLE);
            TextView description = details[0].binding.descriptionText.binding.contentText;
            TextView toggle = details[0].binding.descriptionText.binding.readMore;
            Screens.idle();
            assertEquals("Show more", toggle.getText().toString());
            assertEquals(description.getLayout().getLineTop(5), description.getHeight());

            toggle.performClick();
            Screens.idle();
            assertEquals("Show less", toggle.getText().toString());
            assertEquals(description.getLayout().getLineTop(7), description.getHeight());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
