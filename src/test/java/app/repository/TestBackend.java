package app.repository;

import android.content.Context;

import androidx.room.Room;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import java.io.File;

import app.util2.ApiEndpoints;
import app.util2.PreferencesManager;
import network.shared.LiveDataCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Test support: the backend stand-in on a free localhost port, the app's environment setting
 * (ApiEndpoints.baseUrl) pointed at it, an in-memory AppDatabase and the REST source assembled as
 * RetrofitFactory assembles it (the stored token sent as accessToken, as the header interceptor
 * does for "Auth: true" calls).
 */
public final class TestBackend {
    public static String start() throws Exception {
        String baseUrl = backend.BackendStub.start(new File("stubs/backend-data"), 0);
        ApiEndpoints.baseUrl = baseUrl;
        ApiEndpoints.activeChannelUrl = baseUrl + "LIPP/channel";
        pointGraphQl(baseUrl);
        return baseUrl;
    }

    /**
     * The GraphQL client (Amplify) pointed at the stand-in's /graphql (the app's configuration names
     * a fixed host), with the stored token that MainApplication's interceptor adds.
     */
    private static void pointGraphQl(String baseUrl) throws Exception {
        PreferencesManager prefs = org.koin.java.KoinJavaComponent.get(PreferencesManager.class);
        com.amplifyframework.api.aws.AWSApiPlugin plugin = com.amplifyframework.api.aws.AWSApiPlugin.builder().configureClient("CNM", builder -> builder.addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().addHeader("accessToken", prefs.getAuth()).build()))).build();
        plugin.configure(new org.json.JSONObject().put("CNM", new org.json.JSONObject().put("endpoint", baseUrl + "graphql")), org.robolectric.RuntimeEnvironment.getApplication());
    }

    public static AppDatabase database(Context context) {
        return Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    public static NetworkApiSource api(PreferencesManager prefs) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            okhttp3.Request.Builder builder = request.newBuilder().removeHeader("Auth").removeHeader("language").removeHeader("Lipp");
            if ("true".equals(request.header("Auth"))) builder.header("accessToken", prefs.getAuth());
            return chain.proceed(builder.build());
        }).build();
        return new Retrofit.Builder().baseUrl(ApiEndpoints.baseUrl).client(client)
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(MoshiConverterFactory.create(CommonKt.getMoshi())).build()
                .create(NetworkApiSource.class);
    }

    /** Signs in as the stand-in's user ada@example.com, as the login screen does. */
    public static void signIn(BaseRepository repository) throws Exception {
        signIn(repository, "ada@example.com", "ada-pass");
    }

    /** Signs in as one of the stand-in's users (users.json), as the login screen does. */
    public static void signIn(BaseRepository repository, String user, String password) throws Exception {
        com.selrito.conferencenavigator.datamodels.login.LoginApiResponse body = repository.networkApiSource
                .authorizeAsyncWOLiveData(repository.buildAuthParams(user, password)).execute().body();
        repository.saveLoginTokens(user, password, body);
        repository.sendLippChannelHit(true);
    }

    /** Signs in, syncs the conferences and saves the user's registrations, as the conference list fetches them after sign-in (off the main thread, as the app syncs). */
    public static void signInWithMyConferences() throws Exception {
        app.agenda.callbacks.AgendaRepository agenda = org.koin.java.KoinJavaComponent.get(app.agenda.callbacks.AgendaRepository.class);
        signIn(agenda);
        app.data.ConferenceSyncRepository sync = org.koin.java.KoinJavaComponent.get(app.data.ConferenceSyncRepository.class);
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            org.junit.Assert.assertTrue(io.submit(() -> agenda.syncAllConferences(true, true)).get());
            io.submit(() -> {
                sync.saveMyConferences(sync.networkApiSource.getMyConferencesDataWoLiveData(0L).execute().body());
                return null;
            }).get();
        } finally {
            io.shutdown();
        }
    }

    /**
     * Signed in as Ada with conference 1001 as the app has it when its home screen opens: her
     * profile of 1001 (StartupActivity's fetch: access rules), then SyncWorker's jobs off the main
     * thread: conferences, agenda, speakers, exhibitors, attendees and tags. Returns the app's
     * (Koin's) agenda repository.
     */
    public static app.agenda.callbacks.AgendaRepository signInAndSync() throws Exception {
        return signInAndSync("ada@example.com", "ada-pass");
    }

    /** signInAndSync as another of the stand-in's users. */
    public static app.agenda.callbacks.AgendaRepository signInAndSync(String user, String password) throws Exception {
        app.home.HomeRepository home = org.koin.java.KoinJavaComponent.get(app.home.HomeRepository.class);
        signIn(home, user, password);
        fetchProfile(home, org.robolectric.RuntimeEnvironment.getApplication());
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            for (java.util.concurrent.Callable<Boolean> job : java.util.List.<java.util.concurrent.Callable<Boolean>>of(
                    () -> home.syncAllConferences(true, true), () -> home.syncAgenda(1001, true, true, null),
                    () -> home.syncSpeakers(1001, true), () -> home.syncBravano(1001, true),
                    () -> home.handleAttendees(1001, true, "CONFERENCE_ATTENDEE_SYNC_TIME"), () -> home.syncTags(1001, true))) {
                org.junit.Assert.assertTrue(io.submit(job).get());
            }
        } finally {
            io.shutdown();
        }
        return org.koin.java.KoinJavaComponent.get(app.agenda.callbacks.AgendaRepository.class);
    }

    /**
     * The GraphQL client (Amplify) pointed at the stand-in's /graphql (the app's configuration names
     * a fixed host) with the token MainApplication's interceptor adds, and the signed-in user's
     * profile of conference 1001 fetched and stored, as StartupActivity.fetchMyProfile does.
     */
    public static void fetchProfile(BaseRepository repository, Context context) throws Exception {
        com.amplifyframework.api.aws.AWSApiPlugin plugin = com.amplifyframework.api.aws.AWSApiPlugin.builder().configureClient("CNM", builder -> builder.addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().addHeader("accessToken", repository.sharedPreferencesUtil.getAuth()).build()))).build();
        plugin.configure(new org.json.JSONObject().put("CNM", new org.json.JSONObject().put("endpoint", ApiEndpoints.baseUrl + "graphql")), context);
        androidx.lifecycle.LiveData<app.util2.Resource<com.selrito.conferencenavigator.datamodels.MyProfileApiResponse>> profile = repository.getMyProfile(1001, context);
        profile.observeForever(resource -> { });
        for (int i = 0; i < 100 && (profile.getValue() == null || profile.getValue().status != app.util2.LoadState.SUCCESS); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        org.junit.Assert.assertEquals(app.util2.LoadState.SUCCESS, profile.getValue().status);
    }
}
