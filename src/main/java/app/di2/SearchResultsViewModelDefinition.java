/*
 * Creates a SearchResultsViewModel from the resolving scope each time Koin asks for one, passing
 * AgendaRepository and AgendaViewModel. AgendaViewModel is a factory entry, so each search results
 * view model receives its own new AgendaViewModel, while the AgendaRepository singleton is the
 * same instance every agenda consumer gets.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import agenda.AgendaViewModel;
import app.agenda.callbacks.AgendaRepository;
import app.search.callbacks.SearchResultsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SearchResultsViewModelDefinition implements Function2 {
    public static final SearchResultsViewModelDefinition INSTANCE = new SearchResultsViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws if Koin passes a null parameters holder; the parameters themselves are never
        // read.
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are registered in AgendaModuleDefinition, so that module has to be
        // loaded alongside this one.
        return new SearchResultsViewModel((AgendaRepository) scope.get(Reflection.getOrCreateKotlinClass(AgendaRepository.class), null, null), (AgendaViewModel) scope.get(Reflection.getOrCreateKotlinClass(AgendaViewModel.class), null, null));
    }
}
