/*
 * Assembles a FilterViewModel from seven objects resolved from the calling scope: the filter,
 * agenda, exhibitor, specialist, profile and conference list repositories, plus an
 * AgendaViewModel. Koin invokes it with the scope as receiver and a parameter holder, and both are
 * checked non-null first. The holder is then ignored, and every lookup goes by class with no
 * qualifier.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import agenda.AgendaViewModel;
import agenda.FilterViewModel;
import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.FilterRepository;
import app.conference.list.ConferenceListRepository;
import app.exhibitor.listeners.ExhibitorDataSource;
import app.profile.ProfileRepository;
import app.specialist.callbacks.SpecialistRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds FilterViewModel from seven resolved dependencies, including an AgendaViewModel resolved
 * as a dependency itself.
 */
public final class FilterViewModelDefinition implements Function2 {
    /**
     * Stateless instance used as the view-model definition function.
     */
    public static final FilterViewModelDefinition instance = new FilterViewModelDefinition();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A receiver that is not a Scope fails with a ClassCastException before any check or
        // lookup.
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // All seven get calls complete left to right before the constructor runs, so a missing
        // binding anywhere aborts the call before any FilterViewModel is constructed.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Argument order follows the FilterViewModel constructor; every type must be bound or
        // creation fails on first request.
        return new FilterViewModel((FilterRepository) scope.get(Reflection.getOrCreateKotlinClass(FilterRepository.class), null, null), (AgendaRepository) scope.get(Reflection.getOrCreateKotlinClass(AgendaRepository.class), null, null), (ExhibitorDataSource) scope.get(Reflection.getOrCreateKotlinClass(ExhibitorDataSource.class), null, null), (SpecialistRepository) scope.get(Reflection.getOrCreateKotlinClass(SpecialistRepository.class), null, null), (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (ConferenceListRepository) scope.get(Reflection.getOrCreateKotlinClass(ConferenceListRepository.class), null, null), (AgendaViewModel) scope.get(Reflection.getOrCreateKotlinClass(AgendaViewModel.class), null, null));
    }
}
