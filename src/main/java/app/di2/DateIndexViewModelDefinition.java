/*
 * Supplies Koin with a DateIndexViewModel built through its no-argument constructor; neither the
 * scope nor the parameters contribute anything to it.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import agenda.DateIndexViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * DateIndexViewModel has no dependencies, so the scope is cast but never queried.
 */
public final class DateIndexViewModelDefinition implements Function2 {
    public static final DateIndexViewModelDefinition INSTANCE = new DateIndexViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        // The parameter holder is still checked, so a null holder fails here even though it is
        // never read.
        Intrinsics.checkNotNullParameter(it, "it");
        return new DateIndexViewModel();
    }
}
