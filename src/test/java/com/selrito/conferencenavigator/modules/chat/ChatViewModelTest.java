package com.selrito.conferencenavigator.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.amplifyframework.api.aws.AWSApiPlugin;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationDetailModel;
import com.selrito.conferencenavigator.datamodels.login.LoginApiResponse;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.lifecycle.LiveData;
import app.chat.AppDataStore;
import app.chat.AppSyncChatRepository;
import app.profile.ProfileRepository;
import app.repository.BaseRepository;
import app.repository.TestBackend;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;
import conference.ConferenceDetailsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Chat against the stand-in: Ada (7) writes to Bo (42) through ChatViewModel (createConversation);
 * Bo, signed in on his own device's database, loads his conversations (getMyConversations) and
 * Room holds Ada's message as the conversation's last message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    private String baseUrl;

    @After
    public void tearDown() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void messageSentByOneAttendeeIsReceivedByTheOther() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        com.google.firebase.FirebaseApp.initializeApp(context);
        baseUrl = TestBackend.start();
        PreferencesManager prefs = new PreferencesManager(context, true);
        NetworkApiSource api = TestBackend.api(prefs);
        AWSApiPlugin plugin = AWSApiPlugin.builder().configureClient("CNM", builder -> builder.addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().addHeader("accessToken", prefs.getAuth()).build()))).build();
        plugin.configure(new JSONObject().put("CNM", new JSONObject().put("endpoint", baseUrl + "graphql")), context);

        AppDatabase adaDevice = TestBackend.database(context);
        signIn(new BaseRepository(adaDevice, prefs, api, null), "ada@example.com", "ada-pass");
        ChatViewModel ada = chat(context, adaDevice, prefs, api);
        ada.setConferenceId(1001L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ada.setMyProfile(1001L, c));
        ada.sendMessage2(new ChatViewModel.SendMessageData("Hello Bo", "42", "7"));
        waitFor(() -> !ada.getConversationId().isEmpty());

        AppDatabase boDevice = TestBackend.database(context);
        signIn(new BaseRepository(boDevice, prefs, api, null), "bo@example.com", "bo-pass");
        ChatViewModel bo = chat(context, boDevice, prefs, api);
        bo.getAllConversationsAppSync(1001L, false, 0);

        LiveData<List<ConversationDetailModel>> received = boDevice.conversationDao().observeMessages(ada.getConversationId());
        received.observeForever(messages -> { });
        waitFor(() -> received.getValue() != null && !received.getValue().isEmpty());
        assertEquals("Hello Bo", received.getValue().get(0).getMessage().getContent());
        assertEquals("7", received.getValue().get(0).getMessage().getSender());
    }

    private static ChatViewModel chat(Context context, AppDatabase database, PreferencesManager prefs, NetworkApiSource api) {
        RemoteConfigManager2 config = new RemoteConfigManager2();
        return new ChatViewModel(new ProfileRepository(api, database, prefs, config),
                new AppSyncChatRepository(api, database, prefs, config),
                new AppDataStore(context, new ConferenceDetailsRepository(database, prefs, null, api, config)));
    }

    private static void signIn(BaseRepository repository, String user, String password) throws Exception {
        LoginApiResponse body = repository.networkApiSource
                .authorizeAsyncWOLiveData(repository.buildAuthParams(user, password)).execute().body();
        repository.saveLoginTokens(user, password, body);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }
}
