package com.selrito.conferencenavigator.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import com.selrito.conferencenavigator.modules.Screens;
import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Arrays;

import app.repository.TestBackend;

/**
 * The chat screen as an attendee's "Send message" opens it (networking on, online): the list
 * opens the chat with Bo; a message typed and sent goes to the stand-in (createConversation), and
 * the conversation it answers shows in the list and the message in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Test
    public void aMessageToAnAttendeeReachesTheBackendAndShows() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            TestBackend.signInAndSync();
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            ChatActivity screen = Robolectric.buildActivity(ChatActivity.class,
                    ChatActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, "NSS30", "42")).setup().get();
            Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT") != null);
            Screens.idle();
            ChatDetailFragment chat = (ChatDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT");
            assertTrue(Screens.texts(chat.requireView()).containsAll(Arrays.asList("To:", "Bo Berg")));

            ((EditText) screen.findViewById(R.id.messageInput)).setText("Hello Bo");
            Screens.idle();
            assertTrue(screen.findViewById(R.id.messageSendButton).isEnabled());
            screen.findViewById(R.id.messageSendButton).performClick();
            Screens.waitFor(() -> !screen.getChatViewModel().getConversationId().isEmpty());
            Screens.idle();

            assertFalse(screen.getChatViewModel().getConversationId().isEmpty());
            assertTrue(Screens.texts(chat.requireView()).contains("Hello Bo"));
            ChatListFragment list = (ChatListFragment) screen.getSupportFragmentManager().findFragmentByTag("CHAT_LIST_FRAGMENT");
            assertEquals(Arrays.asList("Bo Berg", "Hello Bo"), Screens.texts(list.requireView()).subList(0, 2));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
