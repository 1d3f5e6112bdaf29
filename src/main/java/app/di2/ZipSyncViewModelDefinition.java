/*
 * Supplies ZipSyncViewModel instances, resolving HomeRepository and ZipManager from the scope
 * passed in as the first argument.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.home.HomeRepository;
import app.home.ZipSyncViewModel;
import app.common.ZipManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ZipSyncViewModel from HomeRepository and ZipManager. ZipManager is the singleton
 * registered by ZipManagerModuleHolder.
 */
public final class ZipSyncViewModelDefinition implements Function2 {
    public static final ZipSyncViewModelDefinition INSTANCE = new ZipSyncViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        // The scope itself is not null-checked; only the parameters holder is.
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution runs left to right, HomeRepository first, so a missing HomeRepository binding
        // fails before ZipManager is fetched or created.
        return new ZipSyncViewModel((HomeRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null), (ZipManager) scope.get(Reflection.getOrCreateKotlinClass(ZipManager.class), null, null));
    }
}
