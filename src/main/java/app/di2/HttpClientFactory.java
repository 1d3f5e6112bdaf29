/*
 * Koin singleton definition that assembles the app's OkHttpClient. It resolves the Android
 * context, the PreferencesManager and the AuthInterceptor from the scope, then adds application
 * interceptors in a fixed order: user agent, a preferences-backed AbstractPrefsCache, the auth
 * interceptor, and HTTP logging last. Certificate pinning comes from CertificatePinning, the
 * timeouts are constants, and automatic retry on connection failure is turned off.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.android.ext.koin.ModuleExtKt;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.TimeUnit;

import app.auth.interceptor.AuthInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.network.UserAgentInterceptor;
import app.util2.PreferencesManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HttpClientFactory implements Function2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    @Override
    public final Object invoke(Object t1, Object p2) {
        Scope single = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        Module parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext(single);
        PreferencesManager sharedPreferencesUtil = (PreferencesManager) single.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
        // On first use this builds the interceptor through AuthInterceptorDefinition; that
        // interceptor's own dependencies are lazy, so they are not resolved here.
        AuthInterceptor authTokenResponseInterceptor = (AuthInterceptor) single.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(authTokenResponseInterceptor, "authTokenResponseInterceptor");
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Application interceptors see a request in the order they are added and the response in
        // reverse order. The user-agent interceptor therefore handles the request before the
        // cache, auth and logging interceptors, and handles the response last.
        okHttpClientBuilder.addInterceptor(new UserAgentInterceptor());
        // A new instance is built for each client this definition creates, wrapping the same
        // resolved PreferencesManager.
        AbstractPrefsCache prefsCacheInterceptor = new AbstractPrefsCache(sharedPreferencesUtil);
        okHttpClientBuilder.addInterceptor(prefsCacheInterceptor);
        // If building the pinner fails, no client is created; the error is thrown to the caller.
        try {
            okHttpClientBuilder.certificatePinner(CertificatePinning.buildCertificatePinner());
        } catch (Exception e) {
            throw new IllegalStateException("Certificate pinner could not be built", e);
        }
        // Connect and read each wait up to 30 seconds and write up to 15. A call that exceeds one
        // of these limits fails with a SocketTimeoutException at the caller.
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
        // A failure here is printed and then swallowed, so the client is still built, but without
        // the auth interceptor.
        try {
            okHttpClientBuilder.addInterceptor(authTokenResponseInterceptor);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // FLAG_DEBUGGABLE is set only for debuggable builds. Masking it gives a nonzero value
        // there, which selects BODY; everywhere else NONE is chosen, and the interceptor passes
        // calls through unlogged.
        HttpLoggingInterceptor.Level level = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        loggingInterceptor.setLevel(level);
        // In debuggable builds, BODY level logs whole request and response bodies. It is added last, so it sees headers
        // already set by the earlier interceptors.
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        // With retries off, a failed connection surfaces as an exception on the first attempt
        // instead of OkHttp silently trying another route or resending the request.
        okHttpClientBuilder.retryOnConnectionFailure(false);
        return okHttpClientBuilder.build();
    }
}
