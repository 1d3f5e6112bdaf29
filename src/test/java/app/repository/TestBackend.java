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
        return baseUrl;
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
        com.selrito.conferencenavigator.datamodels.login.LoginApiResponse body = repository.networkApiSource
                .authorizeAsyncWOLiveData(repository.buildAuthParams("ada@example.com", "ada-pass")).execute().body();
        repository.saveLoginTokens("ada@example.com", "ada-pass", body);
    }
}
