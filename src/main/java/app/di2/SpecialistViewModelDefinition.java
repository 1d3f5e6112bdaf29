/*
 * Builds a new SpecialistViewModel for each request, resolving SpecialistRepository,
 * FilterRepository and AgendaRepository from the scope and passing them in that order.
 * SpecialistRepository and AgendaRepository are registered as singletons, so every view model
 * built here shares those two instances. FilterRepository depends on a registration made outside
 * the specialist and agenda modules.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.FilterRepository;
import app.specialist.callbacks.SpecialistRepository;
import com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SpecialistViewModelDefinition implements Function2 {
    public static final SpecialistViewModelDefinition INSTANCE = new SpecialistViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SpecialistViewModel((SpecialistRepository) scope.get(Reflection.getOrCreateKotlinClass(SpecialistRepository.class), null, null), (FilterRepository) scope.get(Reflection.getOrCreateKotlinClass(FilterRepository.class), null, null), (AgendaRepository) scope.get(Reflection.getOrCreateKotlinClass(AgendaRepository.class), null, null));
    }
}
