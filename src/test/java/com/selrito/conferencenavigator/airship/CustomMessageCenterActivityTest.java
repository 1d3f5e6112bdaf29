package com.selrito.conferencenavigator.airship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.TestBackend;

/**
 * The message center: a push that brings an inbox message shows on the app bar's bell; the bell
 * opens the message center, which lists the message, and reading it takes it off the bell.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageCenterActivityTest {
    @Test
    public void aMessageFromAPushIsListedAndReadingItTakesItOffTheBell() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            Bundle push = new Bundle();
            push.putString("_uamid", "msg-1");
            push.putString("com.urbanairship.push.ALERT", "Keynote moved to Hall B");
            // The count updates asynchronously after delivery, hence the wait on the next line.
            UAirship.shared().getPushManager().deliverPush(new PushMessage(push));
            Screens.waitFor(() -> "1".contentEquals(home.binding.appBar.binding.txtInboxCount.getText()));
            assertEquals(View.VISIBLE, home.binding.appBar.binding.txtInboxCount.getVisibility());
            assertEquals("1", home.binding.appBar.binding.txtInboxCount.getText().toString());

            Screens.tap(home.binding.appBar.binding.imgNotification);
            Intent intent = shadowOf(home).getNextStartedActivity();
            // Robolectric only records the started intent, so the message center is built from it
            // here.
            CustomMessageCenterActivity messages = Robolectric.buildActivity(CustomMessageCenterActivity.class, intent).setup().get();
            assertTrue(Screens.texts(messages).contains("Keynote moved to Hall B"));
            Screens.tap(messages, "Keynote moved to Hall B");
            // Gives the read state time to reach the home screen's bell before the badge is
            // checked.
            Screens.idle();

            assertEquals(View.GONE, home.binding.appBar.binding.txtInboxCount.getVisibility());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
