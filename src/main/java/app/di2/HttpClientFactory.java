package app.di2;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.auth.AuthTokenResponseInterceptor;
import app.network.UserAgentInterceptor;
import app.util2.PreferencesManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the single HTTP client. Interceptors run in the order added: user agent, prefs cache,
 * auth token, then logging.
 */
public final class HttpClientFactory implements Function2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    @Override
    public final Object invoke(Object t1, Object p2) {
        jt.a_2 single = (jt.a_2) t1;
        gt.a_2 it = (gt.a_2) p2;
        ft.a_2 parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = cj.h_2.e(single);
        PreferencesManager sharedPreferencesUtil = (PreferencesManager) single.a(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
        AuthTokenResponseInterceptor authTokenResponseInterceptor = (AuthTokenResponseInterceptor) single.a(Reflection.getOrCreateKotlinClass(AuthTokenResponseInterceptor.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(authTokenResponseInterceptor, "authTokenResponseInterceptor");
        gr.b0_2.a_2 okHttpClientBuilder = new gr.b0_2.a_2();
        okHttpClientBuilder.b(new UserAgentInterceptor());
        AbstractPrefsCache prefsCacheInterceptor = new AbstractPrefsCache(sharedPreferencesUtil);
        okHttpClientBuilder.c.add(prefsCacheInterceptor);
        okHttpClientBuilder.c();
        // If building the pinner fails, the client is created without pinning; the error is only
        // printed.
        try {
            gr.f_2 it2 = CertificatePinning.buildCertificatePinner();
            // a changed pinner invalidates the cached route state
            if (!Intrinsics.areEqual(it2, okHttpClientBuilder.v)) {
                // Clears E only when the pinner has actually changed, so state built for the old
                // pinner is never reused.
                okHttpClientBuilder.E = null;
            }
            okHttpClientBuilder.v = it2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 30 s for the first two timeouts and 15 s for the third, all set through the builder.
        okHttpClientBuilder.d(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.f(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.A = ir.n_2.b(15L, TimeUnit.SECONDS);
        try {
            okHttpClientBuilder.c.add(authTokenResponseInterceptor);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        yr.a_2 loggingInterceptor = new yr.a_2();
        yr.a_2.a_3 level = yr.a_2.a_3.BODY;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        loggingInterceptor.c = level;
        // BODY level logs whole request and response bodies. It is added last, so it sees headers
        // already set by the earlier interceptors.
        okHttpClientBuilder.c.add(loggingInterceptor);
        okHttpClientBuilder.f = false;
        return new gr.b0_2(okHttpClientBuilder);
    }
}
