package app.di2;

import java.io.IOException;

import app.util2.ApiKey;
import app.util2.PreferencesManager;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the marker headers that NetworkApiSource declares ("Auth: true", "language: ...") and
 * sends the stored access token with the calls that ask for it; the markers are not sent.
 */
public final class AbstractPrefsCache implements Interceptor {
    public final PreferencesManager sharedPreferencesUtil;

    public AbstractPrefsCache(PreferencesManager sharedPreferencesUtil) {
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().removeHeader("Auth").removeHeader("language");
        if ("true".equals(request.header("Auth"))) {
            builder.header(ApiKey.API_HEADER_ACCESS_TOKEN.getValue(), this.sharedPreferencesUtil.getAuth());
        }
        return chain.proceed(builder.build());
    }
}
