/*
 * Creates a fresh ConferenceListViewModel on each call and hands it the ConferenceListRepository,
 * which the calling scope resolves by class with no qualifier.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.conference.list.ConferenceListRepository;
import app.conference.list.ConferenceListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ConferenceListViewModel from the ConferenceListRepository singleton declared in
 * ConferenceModuleDefinition.
 */
public final class ConferenceListViewModelDefinition implements Function2 {
    /**
     * Stateless shared definition function.
     */
    public static final ConferenceListViewModelDefinition INSTANCE = new ConferenceListViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is bound as a singleton, so every view model built here in one container
        // receives the same repository instance.
        return new ConferenceListViewModel((ConferenceListRepository) scope.get(Reflection.getOrCreateKotlinClass(ConferenceListRepository.class), null, null));
    }
}
