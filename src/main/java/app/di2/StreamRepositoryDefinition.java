package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.repository.BaseRepository;
import app.streaming.StreamRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a StreamRepository from the BaseRepository registered in the same scope; the parameters
 * holder is checked but never read.
 */
public final class StreamRepositoryDefinition implements Function2 {
    public static final StreamRepositoryDefinition instance = new StreamRepositoryDefinition();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution fails here if no BaseRepository is registered, since null qualifier and
        // parameters ask for the default binding.
        return new StreamRepository((BaseRepository) scope.get(Reflection.getOrCreateKotlinClass(BaseRepository.class), null, null));
    }
}
