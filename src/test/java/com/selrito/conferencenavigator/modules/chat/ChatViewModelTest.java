package com.selrito.conferencenavigator.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationDetailModel;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import app.util2.PreferencesManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Chat from the app's start against the stand-in: Ada (7) writes to Bo (42) through ChatViewModel
 * (createConversation); Bo, signed in on a fresh chat store, loads his conversations
 * (getMyConversations) and Room holds Ada's message as the conversation's last message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {

    @Test
    public void messageSentByOneAttendeeIsReceivedByTheOther() throws Exception {
        // The GraphQL endpoint of R.raw.amplifyconfiguration is http://localhost:8080/graphql.
        String base = backend.BackendStub.start(new File("stubs/backend-data"), 8080);
        try {
            PreferencesManager prefs = KoinJavaComponent.get(PreferencesManager.class);
            AppDatabase database = KoinJavaComponent.get(AppDatabase.class);

            prefs.putString("Auth", signIn(base, "ada@example.com", "ada-pass"));
            ChatViewModel ada = KoinJavaComponent.get(ChatViewModel.class);
            ada.setConferenceId(1001L);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ada.setMyProfile(1001L, c));
            ada.sendMessage2(new ChatViewModel.SendMessageData("Hello Bo", "42", "7"));
            waitFor(() -> !ada.getConversationId().isEmpty());

            database.conversationDao().deleteAllMessages();
            database.conversationDao().deleteAllConversations();
            prefs.putString("Auth", signIn(base, "bo@example.com", "bo-pass"));
            ChatViewModel bo = KoinJavaComponent.get(ChatViewModel.class);
            bo.getAllConversationsAppSync(1001L, false, 0);

            LiveData<List<ConversationDetailModel>> received = database.conversationDao().observeMessages(ada.getConversationId());
            received.observeForever(messages -> { });
            waitFor(() -> received.getValue() != null && !received.getValue().isEmpty());
            assertEquals("Hello Bo", received.getValue().get(0).getMessage().getContent());
            assertEquals("7", received.getValue().get(0).getMessage().getSender());
        } finally {
            backend.BackendStub.stop(base);
        }
    }

    private static String signIn(String base, String user, String password) throws Exception {
        Request request = new Request.Builder().url(base + "Mobile/v2/authorize")
                .post(new FormBody.Builder().add("username", user).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("response").getJSONObject("pdoToken").getString("accessToken");
        }
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }
}
