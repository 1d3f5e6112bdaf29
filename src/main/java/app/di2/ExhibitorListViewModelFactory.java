/*
 * Creates an ExhibitorViewModel on each invocation by resolving its one dependency, an
 * ExhibitorDataSource, from the scope by class alone with no qualifier or parameters.
 */
package app.di2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;
import app.exhibitor.listeners.ExhibitorDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ExhibitorViewModel from the ExhibitorDataSource singleton.
 */
public final class ExhibitorListViewModelFactory implements Function2 {
    public static final ExhibitorListViewModelFactory INSTANCE = new ExhibitorListViewModelFactory();

    @Override
    public final Object invoke(Object $this$definition, Object parameters) {
        Scope scope = (Scope) $this$definition;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        // If no ExhibitorDataSource definition is visible from this scope, the get call throws and
        // no view model is created.
        return new ExhibitorViewModel((ExhibitorDataSource) scope.get(Reflection.getOrCreateKotlinClass(ExhibitorDataSource.class), null, null));
    }
}
