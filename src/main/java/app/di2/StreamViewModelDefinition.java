/*
 * A Koin view-model definition: Koin calls invoke with the resolving scope as receiver and the
 * call's parameters holder, and the one stateless shared instance can serve each resolution.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.repository.BaseRepository;
import app.streaming.StreamViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a StreamViewModel from the BaseRepository registered in the same scope; the parameters
 * holder is checked but never read.
 */
public final class StreamViewModelDefinition implements Function2 {
    public static final StreamViewModelDefinition instance = new StreamViewModelDefinition();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The null qualifier and null parameters resolve the unqualified BaseRepository binding,
        // so Koin throws if no such definition is reachable from this scope.
        return new StreamViewModel((BaseRepository) scope.get(Reflection.getOrCreateKotlinClass(BaseRepository.class), null, null));
    }
}
