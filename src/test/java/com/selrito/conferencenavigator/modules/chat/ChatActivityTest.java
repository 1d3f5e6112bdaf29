package com.selrito.conferencenavigator.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import com.selrito.conferencenavigator.modules.PeopleScreens;
import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Arrays;

import app.home.HomeRepository;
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
            TestBackend.signInAndSync(KoinJavaComponent.get(HomeRepository.class), RuntimeEnvironment.getApplication());
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            ChatActivity screen = Robolectric.buildActivity(ChatActivity.class,
                    ChatActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, "NSS30", "42")).setup().get();
            PeopleScreens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT") != null);
            PeopleScreens.idle();
            ChatDetailFragment chat = (ChatDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT");
            assertTrue(PeopleScreens.texts(chat.requireView()).containsAll(Arrays.asList("To:", "Bo Berg")));

            ((EditText) screen.findViewById(R.id.messageInput)).setText("Hello Bo");
            PeopleScreens.idle();
            assertTrue(screen.findViewById(R.id.messageSendButton).isEnabled());
            screen.findViewById(R.id.messageSendButton).performClick();
            PeopleScreens.waitFor(() -> !screen.getChatViewModel().getConversationId().isEmpty());
            PeopleScreens.idle();

            assertFalse(screen.getChatViewModel().getConversationId().isEmpty());
            assertTrue(PeopleScreens.texts(chat.requireView()).contains("Hello Bo"));
            ChatListFragment list = (ChatListFragment) screen.getSupportFragmentManager().findFragmentByTag("CHAT_LIST_FRAGMENT");
            assertEquals(Arrays.asList("Bo Berg", "Hello Bo"), PeopleScreens.texts(list.requireView()).subList(0, 2));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
