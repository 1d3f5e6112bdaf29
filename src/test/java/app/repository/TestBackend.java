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
        return start(new File("stubs/backend-data"));
    }

    /** The stand-in serving the data folder [dataDir] (a copy a test may change, as the backend's data changes). */
    public static String start(File dataDir) throws Exception {
        String baseUrl = backend.BackendStub.start(dataDir, 0);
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

    /** Ada on another device: signs in at the stand-in and posts [json] to [path] there (the stand-in keeps what she did). */
    public static void postFromAnotherDevice(String baseUrl, String path, String json) throws Exception {
        OkHttpClient http = new OkHttpClient();
        okhttp3.Response login = http.newCall(new okhttp3.Request.Builder().url(baseUrl + "Mobile/v2/authorize")
                .post(new okhttp3.FormBody.Builder().add("username", "ada@example.com").add("password", "ada-pass").build()).build()).execute();
        String token = new org.json.JSONObject(login.body().string()).getJSONObject("response").getJSONObject("pdoToken").getString("accessToken");
        http.newCall(new okhttp3.Request.Builder().url(baseUrl + path).header("accessToken", token)
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build()).execute().close();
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
}
