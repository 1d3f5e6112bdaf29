package app.di2;

import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.auth.AuthTokenResponseInterceptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the networking singletons: API source, auth interceptor, HTTP client and Retrofit.
 * Each one resolves its dependencies lazily at first use, so the order of declaration does not
 * matter.
 */
public final class NetworkModule implements Function1 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        ft.a_2 $this$module = (ft.a_2) t;
        ft.a_2 parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ApiProxyFactory apiProxyFactory = ApiProxyFactory.INSTANCE;
        ht.b_2 root = it.a_2.f;
        // Declared in the root scope as a singleton, so a single proxy is shared app-wide.
        dt.d_2 apiSourceFactory = aq.c_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(NetworkApiSource.class), apiProxyFactory, bt.c_2.Singleton), $this$module);
        // Definitions are added to c only when the module's a flag is set; otherwise registration
        // happens solely through the helper call.
        if ($this$module.a) {
            $this$module.c.add(apiSourceFactory);
        }
        AuthServiceFactory authServiceFactory = AuthServiceFactory.INSTANCE;
        dt.d_2 authInterceptorFactory = aq.c_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(AuthTokenResponseInterceptor.class), authServiceFactory, bt.c_2.Singleton), $this$module);
        if ($this$module.a) {
            $this$module.c.add(authInterceptorFactory);
        }
        HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
        // The HTTP client is a singleton; its interceptors and timeouts are fixed at the moment of
        // first resolution.
        dt.d_2 httpClientInstanceFactory = aq.c_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(gr.b0_2.class), httpClientFactory, bt.c_2.Singleton), $this$module);
        if ($this$module.a) {
            $this$module.c.add(httpClientInstanceFactory);
        }
        RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
        dt.d_2 retrofitInstanceFactory = aq.c_2.a(new bt.a_2<>(root, Reflection.getOrCreateKotlinClass(pt.b0_2.class), retrofitFactory, bt.c_2.Singleton), $this$module);
        if ($this$module.a) {
            $this$module.c.add(retrofitInstanceFactory);
        }
        return Unit.INSTANCE;
    }
}
