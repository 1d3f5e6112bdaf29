/*
 * Checks the "Speakers" tab of "Who's here" against the test backend. The test waits until both
 * speakers are listed and confirms that nothing was launched yet. It then taps a name and reads
 * the intent that was started: the details screen with the speaker's id.
 */
package com.selrito.conferencenavigator.modules.specialist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.repository.TestBackend;

/**
 * The "Speakers" tab of the home screen's "Who's here": the stand-in's speakers of the
 * conference; a tap opens that speaker's details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialistListFragmentTest {
    @Test
    public void listsTheConferencesSpeakersAndATapOpensOne() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Speakers");
            Screens.waitFor(() -> Screens.texts(home).contains("Ivo Sand"));
            Screens.idle();
            assertTrue(Screens.texts(home).toString(), Screens.texts(home).containsAll(Arrays.asList("Mara Quist", "Ivo Sand")));
            // getNextStartedActivity consumes the queued intent; null here proves the later intent
            // comes from the tap.
            assertNull(shadowOf(home).getNextStartedActivity());

            Screens.tap(home, "Mara Quist");
            // peek leaves the intent queued, so the following get still returns it.
            Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent details = shadowOf(home).getNextStartedActivity();
            assertEquals(SpecialistDetailsActivity.class.getName(), details.getComponent().getClassName());
            // The -1 default makes a missing extra fail; 301 is the id the backend serves for Mara
            // Quist.
            assertEquals(301L, details.getLongExtra("SPECIALIST_ID", -1));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
