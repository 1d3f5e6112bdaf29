package app.di2;

import app.auth.AuthTokenResponseInterceptor;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The interceptor receives three lazy lookups, so its dependencies are resolved only on first use;
 * this avoids building the HTTP client while the client is still being created.
 */
public final class AuthServiceFactory implements Function2 {
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    @Override
    public final Object invoke(Object t1, Object p2) {
        jt.a_2 single = (jt.a_2) t1;
        gt.a_2 it = (gt.a_2) p2;
        ft.a_2 parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthTokenResponseInterceptor(cj.h_2.e(single), LazyKt.lazy(new SwitchedLambda(single, 0)), LazyKt.lazy(new SearchDialogLambda(single, 0)), LazyKt.lazy(new HomeRefreshLambda(single, 0)));
    }
}
