package app.di2;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import com.selrito.conferencenavigator.datamodels.util.CommonKt;


import network.shared.LiveDataCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.Moshi;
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
        Scope single = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        Module parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        OkHttpClient okHttpClient = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        // The base URL is the environment's, set by the debug-environment setting.
        String baseUrl = ApiEndpoints.baseUrl;
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Retrofit requires a trailing slash; a URL whose last path segment is non-empty is
        // rejected. User adapters come first, so the LiveData adapter takes precedence over the
        // built-in ones.
        Moshi moshi = CommonKt.getMoshi();
        return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build();
    }
}
