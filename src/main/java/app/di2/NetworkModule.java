package app.di2;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.auth.interceptor.AuthInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin module declaration lambda for the networking stack. Applied to a Module, it registers four
 * root-scope singletons, NetworkApiSource, AuthInterceptor, OkHttpClient and Retrofit, each backed
 * by its factory object. Registration order does not set creation order. When something resolves
 * NetworkApiSource, ApiProxyFactory pulls Retrofit, RetrofitFactory pulls OkHttpClient, and
 * HttpClientFactory pulls AuthInterceptor, so the whole chain is built by that first request.
 */
public final class NetworkModule implements Function1 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        Module $this$module = (Module) t;
        Module parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ApiProxyFactory apiProxyFactory = ApiProxyFactory.INSTANCE;
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // A null qualifier means this definition is bound to the bare NetworkApiSource type, and
        // an empty secondary list means no other type resolves to it.
        InstanceFactory apiSourceFactory = KoinDefinitions.single(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, apiProxyFactory, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        // Only a module created at start queues the singleton for eager creation.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart((SingleInstanceFactory) apiSourceFactory);
        }
        AuthInterceptorDefinition authServiceFactory = AuthInterceptorDefinition.INSTANCE;
        // Each registration below follows the same pattern: register the definition, then queue it
        // for eager creation only if the module asked for that.
        InstanceFactory authInterceptorFactory = KoinDefinitions.single(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, authServiceFactory, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart((SingleInstanceFactory) authInterceptorFactory);
        }
        HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
        // One client is shared by Retrofit and by any other consumer resolving OkHttpClient, so
        // they share its connection pool and interceptor chain.
        InstanceFactory httpClientInstanceFactory = KoinDefinitions.single(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, httpClientFactory, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart((SingleInstanceFactory) httpClientInstanceFactory);
        }
        RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
        // RetrofitFactory reads ApiEndpoints.baseUrl when it first runs. Because Retrofit is a
        // singleton, a later change to that value does not reach the instance already built.
        InstanceFactory retrofitInstanceFactory = KoinDefinitions.single(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(Retrofit.class), null, retrofitFactory, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart((SingleInstanceFactory) retrofitInstanceFactory);
        }
        return Unit.INSTANCE;
    }
}
