/*
 * Supplies SessionDetailsViewModel instances to Koin; each call wraps whatever AgendaRepository
 * the scope returns for the default binding.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.SessionDetailsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SessionDetailsViewModel from the AgendaRepository singleton registered in
 * AgendaModuleDefinition. The parameters holder gets only a null check.
 */
public final class SessionDetailsViewModelDefinition implements Function2 {
    public static final SessionDetailsViewModelDefinition INSTANCE = new SessionDetailsViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing here caches the view model, so repeated calls give distinct instances that share
        // the repository when it is bound as a singleton.
        return new SessionDetailsViewModel((AgendaRepository) scope.get(Reflection.getOrCreateKotlinClass(AgendaRepository.class), null, null));
    }
}
