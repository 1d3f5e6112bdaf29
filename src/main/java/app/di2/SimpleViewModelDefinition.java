package app.di2;

import agenda.DateIndexViewModel;
import gt.ParametersHolder;
import jt.QualifierParams;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * DateIndexViewModel has no dependencies, so the scope is cast but never queried.
 */
public final class SimpleViewModelDefinition implements Function2 {
    public static final SimpleViewModelDefinition INSTANCE = new SimpleViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        QualifierParams receiver$0 = (QualifierParams) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        return new DateIndexViewModel();
    }
}
