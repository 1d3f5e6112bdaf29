package com.selrito.conferencenavigator.modules.attendee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.List;

import app.repository.TestBackend;

/**
 * The "Attendees" tab of the home screen's "Who's here" (the user's networking entitlement on):
 * the attendees that came over GraphQL from the stand-in, only those opted in (Cy Moe is not); on
 * a phone selecting the tab opens no attendee by itself, and a tap opens that attendee's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendeeListFragmentTest {
    @Test
    public void listsTheOptedInAttendeesAndATapOpensOne() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            TestBackend.signInAndSync();
            HomeActivity home = Screens.whosHere("Attendees");
            Screens.waitFor(() -> Screens.texts(home).contains("Bo Berg"));
            Screens.idle();
            List<String> texts = Screens.texts(home);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ada Lind", "Bo Berg", "Analyst at Contoso")));
            assertFalse(texts.contains("Cy Moe"));
            assertNull(shadowOf(home).getNextStartedActivity());

            Screens.tap(home, "Bo Berg");
            Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent profile = shadowOf(home).getNextStartedActivity();
            assertEquals(AttendeeDetailActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals("42", profile.getStringExtra("ATTENDEE_ID"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
