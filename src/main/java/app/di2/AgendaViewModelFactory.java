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
public final class AgendaViewModelFactory implements Function2 {
    public static final AgendaViewModelFactory instance = new AgendaViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope qualifierParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(qualifierParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Argument order follows the FilterViewModel constructor; every type must be bound or
        // creation fails on first request.
        return new FilterViewModel((FilterRepository) qualifierParams.get(Reflection.getOrCreateKotlinClass(FilterRepository.class), null, null), (AgendaRepository) qualifierParams.get(Reflection.getOrCreateKotlinClass(AgendaRepository.class), null, null), (ExhibitorDataSource) qualifierParams.get(Reflection.getOrCreateKotlinClass(ExhibitorDataSource.class), null, null), (SpecialistRepository) qualifierParams.get(Reflection.getOrCreateKotlinClass(SpecialistRepository.class), null, null), (ProfileRepository) qualifierParams.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (ConferenceListRepository) qualifierParams.get(Reflection.getOrCreateKotlinClass(ConferenceListRepository.class), null, null), (AgendaViewModel) qualifierParams.get(Reflection.getOrCreateKotlinClass(AgendaViewModel.class), null, null));
    }
}
