package com.selrito.conferencenavigator.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.selrito.conferencenavigator.database.AppDatabase;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
            openAttendees("ada@example.com", "ada-pass");
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            ChatActivity screen = Robolectric.buildActivity(ChatActivity.class,
                    ChatActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, "NSS30", "42")).setup().get();
            Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT") != null);
            Screens.idle();
            ChatDetailFragment chat = (ChatDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT");
            // The attendee's name comes from his profile's load, after the screen is set up.
            Screens.waitFor(() -> Screens.texts(chat.requireView()).containsAll(Arrays.asList("To:", "Bo Berg")));
            assertTrue(Screens.texts(chat.requireView()).containsAll(Arrays.asList("To:", "Bo Berg")));

            ((EditText) screen.findViewById(R.id.messageInput)).setText("Hello Bo");
            Screens.waitFor(screen.findViewById(R.id.messageSendButton)::isEnabled);
            assertTrue(screen.findViewById(R.id.messageSendButton).isEnabled());
            Screens.tap(screen.findViewById(R.id.messageSendButton));
            Screens.waitFor(() -> !screen.getChatViewModel().getConversationId().isEmpty());
            // The message shows from the conversation's messages in the database, read once the conversation is there.
            Screens.waitFor(() -> Screens.texts(chat.requireView()).contains("Hello Bo"));
            Screens.idle();

            assertFalse(screen.getChatViewModel().getConversationId().isEmpty());
            assertTrue(Screens.texts(chat.requireView()).contains("Hello Bo"));
            ChatListFragment list = (ChatListFragment) screen.getSupportFragmentManager().findFragmentByTag("CHAT_LIST_FRAGMENT");
            assertEquals(Arrays.asList("Bo Berg", "Hello Bo"), Screens.texts(list.requireView()).subList(0, 2));
            // On a phone the chat lies over the list: a touch where the list's row lies stays in the chat.
            Screens.touch(screen, "Bo Berg");
            assertEquals(1, screen.getSupportFragmentManager().getBackStackEntryCount());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * Bo, signed in on a fresh device, opens the conversation Ada started: he sees her message and
     * replies; Ada, on a fresh device again, opens it and sees his reply.
     */
    @Test
    public void theRecipientSeesTheMessageAndRepliesAndTheSenderSeesTheReply() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            openAttendees("ada@example.com", "ada-pass");
            Screens.online();
            ChatDetailFragment toBo = openChat("42");
            send(toBo, "Hello Bo");
            Screens.waitFor(() -> !toBo.getViewModel().getConversationId().isEmpty());
            toBo.requireActivity().finish();

            freshDevice();
            openAttendees("bo@example.com", "bo-pass");
            ChatDetailFragment toAda = openConversationWith("Ada Lind");
            Screens.waitFor(() -> Screens.texts(toAda.requireView()).contains("Hello Bo"));
            assertTrue(Screens.texts(toAda.requireView()).contains("Hello Bo"));
            send(toAda, "Hi Ada");
            Screens.waitFor(() -> Screens.texts(toAda.requireView()).contains("Hi Ada"));
            toAda.requireActivity().finish();

            freshDevice();
            openAttendees("ada@example.com", "ada-pass");
            ChatDetailFragment withBo = openConversationWith("Bo Berg");
            Screens.waitFor(() -> Screens.texts(withBo.requireView()).contains("Hi Ada"));
            assertTrue(Screens.texts(withBo.requireView()).containsAll(Arrays.asList("Hello Bo", "Hi Ada")));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Blocking the attendee of the conversation turns the menu entry to Unblock and disables the input; unblocking undoes both. */
    @Test
    public void blockTurnsToUnblockAndBack() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            openAttendees("ada@example.com", "ada-pass");
            Screens.online();
            ChatDetailFragment chat = openChat("42");
            send(chat, "Hello Bo");
            Screens.waitFor(() -> chat.binding.imgMore.isEnabled());

            assertEquals(Arrays.asList("Block", "Report"), menu(chat));
            choose("Block");
            confirm();
            Screens.waitFor(() -> !chat.binding.messageInput.isEnabled());
            assertFalse(chat.binding.messageInput.isEnabled());
            assertEquals(Arrays.asList("Unblock", "Report"), menu(chat));

            choose("Unblock");
            confirm();
            Screens.waitFor(() -> chat.binding.messageInput.isEnabled());
            assertTrue(chat.binding.messageInput.isEnabled());
            assertEquals(Arrays.asList("Block", "Report"), menu(chat));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** A long-press on one's own message offers Delete; confirmed, the message shows as deleted. */
    @Test
    public void aLongPressDeletesOnesOwnMessage() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            openAttendees("ada@example.com", "ada-pass");
            Screens.online();
            ChatDetailFragment chat = openChat("42");
            send(chat, "Hello Bo");
            Screens.waitFor(() -> Screens.texts(chat.binding.chatRecyclerView).contains("Hello Bo"));

            // A finger held on the message's text: its bubble takes the long-press.
            View text = Screens.withText(chat.binding.chatRecyclerView, "Hello Bo");
            int[] at = new int[2];
            text.getLocationInWindow(at);
            View window = chat.requireActivity().getWindow().getDecorView();
            long now = android.os.SystemClock.uptimeMillis();
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
            Screens.idle();
            choose("Delete");
            confirm();
            Screens.waitFor(() -> !Screens.texts(chat.binding.chatRecyclerView).contains("Hello Bo"));
            assertFalse(Screens.texts(chat.binding.chatRecyclerView).contains("Hello Bo"));
            assertTrue(Screens.texts(chat.binding.chatRecyclerView).contains("Message deleted"));
            assertTrue(backend.BackendStub.requests.contains("POST graphql deleteMessage"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** The chat screen as an attendee's "Send message" opens it, on its conversation with that attendee. */
    private static ChatDetailFragment openChat(String attendeeId) throws InterruptedException {
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, "NSS30", attendeeId)).setup().get();
        Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT") != null);
        Screens.idle();
        return (ChatDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT");
    }

    /** The chat inbox (the app bar's chat icon); a tap on the conversation with name opens it. */
    private static ChatDetailFragment openConversationWith(String name) throws InterruptedException {
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, "NSS30", "-1", true)).setup().get();
        Screens.waitFor(() -> Screens.texts(screen).contains(name));
        if (screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT") == null) Screens.tap(screen, name);
        Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT") != null);
        Screens.idle();
        return (ChatDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("CHAT_DETAIL_FRAGMENT");
    }

    private static void send(ChatDetailFragment chat, String text) throws InterruptedException {
        chat.binding.messageInput.setText(text);
        Screens.waitFor(chat.binding.messageSendButton::isEnabled);
        assertTrue(chat.binding.messageSendButton.isEnabled());
        Screens.tap(chat.binding.messageSendButton);
        Screens.idle();
    }

    /** Opens the chat's menu (the "more" button) and returns its entries. */
    private static List<String> menu(ChatDetailFragment chat) throws InterruptedException {
        Screens.tap(chat.binding.imgMore);
        Screens.idle();
        List<String> entries = new ArrayList<>();
        ListView list = popupList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) entries.add(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()));
        return entries;
    }

    /** Taps the entry of the popup menu that is showing. */
    private static void choose(String entry) throws InterruptedException {
        ListView list = popupList();
        if (list == null) throw new AssertionError("no menu showing");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    private static ListView popupList() throws InterruptedException {
        Screens.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : find(popup.getContentView(), ListView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Answers the confirmation dialog that is showing with its positive button. */
    private static void confirm() throws InterruptedException {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) Screens.tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        else Screens.tap(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.idle();
    }

    /** Signed in as [user] from the launcher, conference 1001 opened from the conference list, on its Who's here attendees. */
    private static void openAttendees(String user, String password) throws Exception {
        homeScreen = Screens.whosHere("Attendees", user, password);
        Screens.waitFor(() -> Screens.texts(homeScreen).contains("Ada Lind"));
    }

    /** The home screen of the signed-in user's device. */
    private static HomeActivity homeScreen;

    /** Another phone: the app's database and preferences hold nothing of the previous user. */
    private static void freshDevice() throws Exception {
        Screens.idle();
        Screens.close(homeScreen);
        Screens.offMain(() -> { KoinJavaComponent.<AppDatabase>get(AppDatabase.class).clearAllTables(); return null; });
        File[] prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs").listFiles();
        if (prefs != null) for (File file : prefs)
            RuntimeEnvironment.getApplication().getSharedPreferences(file.getName().replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit();
    }
}
