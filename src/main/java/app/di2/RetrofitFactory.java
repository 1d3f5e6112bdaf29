package app.di2;

import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.network.ResultCallAdapterFactory;
import app.util2.ApiEndpoints;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Assembles the Retrofit instance from the shared HTTP client.
 */
public final class RetrofitFactory implements Function2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    @Override
    public final Object invoke(Object t1, Object p2) {
        jt.a_2 single = (jt.a_2) t1;
        gt.a_2 it = (gt.a_2) p2;
        ft.a_2 parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        gr.b0_2 okHttpClient = (gr.b0_2) single.a(Reflection.getOrCreateKotlinClass(gr.b0_2.class), null, null);
        // baseUrl is read but never used; the hard-coded URL below is what gets parsed.
        String baseUrl = ApiEndpoints.recoverAccountUrl;
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        pt.w_2 platform = pt.w_2.c;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        gr.x_2.a_2 builder = new gr.x_2.a_2();
        builder.f(null, "https://api.conference.example");
        gr.x_2 parsed = builder.b();
        List<String> list = parsed.f;
        // Retrofit requires a trailing slash; a URL whose last path segment is non-empty is
        // rejected.
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException(new StringBuilder().append("baseUrl must end in /: ").append(parsed).toString());
        }
        // User adapters come first, so ResultCallAdapterFactory takes precedence over the built-in
        // ones.
        callAdapterFactories.add(new ResultCallAdapterFactory());
        zk.c0_2 moshi = CommonKt.getMoshi();
        Objects.requireNonNull(moshi, "moshi == null");
        qt.a_2 moshiConverterFactory = new qt.a_2(moshi);
        converterFactories.add(moshiConverterFactory);
        Executor callbackExecutor = platform.a();
        ArrayList callAdapterFactories2 = new ArrayList(callAdapterFactories);
        pt.g executorAdapterFactory = new pt.g(callbackExecutor);
        callAdapterFactories2.addAll(platform.a ? Arrays.asList(new pt.c_2.a_2[]{pt.e_2.a, executorAdapterFactory}) : Collections.singletonList(executorAdapterFactory));
        // The capacity covers user converters, the built-in first converter, and one optional
        // platform converter; with one Moshi converter that gives 2 or 3.
        ArrayList converterFactories2 = new ArrayList(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // The built-in converter goes first so it runs ahead of Moshi.
        converterFactories2.add(new pt.a_2());
        converterFactories2.addAll(converterFactories);
        List defaultRetrofitConverters = platform.a ? Collections.singletonList(pt.s_2.a) : Collections.emptyList();
        converterFactories2.addAll(defaultRetrofitConverters);
        // The lists are wrapped as unmodifiable, so the factories stay fixed after build.
        return new pt.b0_2(okHttpClient, parsed, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callAdapterFactories2));
    }
}
