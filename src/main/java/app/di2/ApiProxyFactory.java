/*
 * Koin singleton definition for NetworkApiSource. Given the resolving scope and the call
 * parameters, it fetches the shared Retrofit instance from that scope and has Retrofit build an
 * implementation of the NetworkApiSource interface. NetworkModule registers this object for
 * NetworkApiSource and registers RetrofitFactory for Retrofit, so that lookup resolves inside the
 * same graph.
 */
package app.di2;

import retrofit2.Retrofit;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import com.selrito.conferencenavigator.shared.network.NetworkApiSource;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ApiProxyFactory implements Function2 {
    public static final ApiProxyFactory INSTANCE = new ApiProxyFactory();

    @Override
    public final Object invoke(Object t1, Object p2) {
        // The Function2 signature is untyped, so both arguments are cast. Koin passes the scope
        // doing the resolution and the parameters given to get; here the parameters are only
        // null-checked.
        Scope single = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        Module parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // On first use this runs RetrofitFactory, which in turn builds the OkHttpClient; if no
        // Retrofit definition is loaded, single.get throws and no proxy is made.
        Retrofit retrofit = (Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit checks the declaration and builds the proxy.
        Object newProxyInstance = retrofit.create(NetworkApiSource.class);
        Intrinsics.checkNotNullExpressionValue(newProxyInstance, "create(...)");
        return (NetworkApiSource) newProxyInstance;
    }
}
