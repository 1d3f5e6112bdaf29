package app.di2;

import agenda.AgendaViewModel;
import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.FilterRepository;
import gt.ParametersHolder;
import jt.QualifierParams;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds AgendaViewModel from AgendaRepository and FilterRepository. It is registered in
 * CoreModuleDefinition under the root qualifier.
 */
public final class DetailViewModelDefinition implements Function2 {
    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        QualifierParams receiver$0 = (QualifierParams) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        return new AgendaViewModel((AgendaRepository) receiver$0.resolve(Reflection.classOf(AgendaRepository.class), null, null), (FilterRepository) receiver$0.resolve(Reflection.classOf(FilterRepository.class), null, null));
    }
}
