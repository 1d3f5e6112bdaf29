package com.selrito.conferencenavigator.modules.attendee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.repository.TestBackend;

/**
 * An attendee's screen, opened as the attendee list opens it: Bo's name and "job at company"
 * (attendees.json over GraphQL), and, with the conference's attendee chat on, "Send message",
 * which opens the chat with him.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendeeDetailActivityTest {
    @Test
    public void showsTheAttendeeAndOpensAChatWithHim() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.whosHere("Attendees");
            Screens.waitFor(() -> Screens.texts(home).contains("Bo Berg"));
            Screens.tap(home, "Bo Berg");
            Activity screen = Robolectric.buildActivity(AttendeeDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            // "Send message" may show (from the chat setting's check) before the name and job (from the profile's load).
            Screens.waitFor(() -> Screens.texts(screen).containsAll(Arrays.asList("Bo Berg", "Analyst at Contoso", "Send message")));
            Screens.idle();
            List<String> texts = Screens.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Bo Berg", "Analyst at Contoso", "Send message")));

            Screens.tap(screen, "Send message");
            Intent chat = shadowOf(screen).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("42", chat.getStringExtra("ATTENDEE_ID"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
