/*
 * Koin singleton definition that builds the AuthInterceptor from the Android context plus three
 * dependencies whose resolution is deferred until the interceptor first uses them.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;

import app.auth.interceptor.AuthInterceptor;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AuthInterceptorDefinition implements Function2 {
    public static final AuthInterceptorDefinition INSTANCE = new AuthInterceptorDefinition();

    @Override
    public final Object invoke(Object t1, Object p2) {
        Scope single = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        Module parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lazy wraps a kind-0 lambda over this scope. SearchDialogLambda kind 0 yields
        // RemoteConfigManager and HomeRefreshLambda kind 0 yields ConferenceDetailsRepository, so
        // none of them is resolved while the interceptor is being created.
        return new AuthInterceptor(ModuleExtKt.androidContext(single), LazyKt.lazy(new SwitchedLambda(single, 0)), LazyKt.lazy(new SearchDialogLambda(single, 0)), LazyKt.lazy(new HomeRefreshLambda(single, 0)));
    }
}
