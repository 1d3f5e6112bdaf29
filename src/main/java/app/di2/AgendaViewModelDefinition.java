/*
 * Supplies a new AgendaViewModel on each request, since AgendaModuleDefinition registers this
 * function with Kind.Factory. invoke treats its first argument as the resolving scope and pulls
 * both repositories from it.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import agenda.AgendaViewModel;
import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.FilterRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds AgendaViewModel from AgendaRepository and FilterRepository. It is registered in
 * AgendaModuleDefinition under the root qualifier.
 */
public final class AgendaViewModelDefinition implements Function2 {
    public static final AgendaViewModelDefinition INSTANCE = new AgendaViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        // AgendaRepository resolves to the one shared singleton, so every view model built here
        // reads the same repository; FilterRepository is the singleton that the filter setup in
        // AppLambdas registers.
        return new AgendaViewModel((AgendaRepository) scope.get(Reflection.getOrCreateKotlinClass(AgendaRepository.class), null, null), (FilterRepository) scope.get(Reflection.getOrCreateKotlinClass(FilterRepository.class), null, null));
    }
}
