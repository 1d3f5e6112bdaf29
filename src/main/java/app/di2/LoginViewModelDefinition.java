/*
 * Creates a LoginViewModel for each request. It resolves a ZipManager, the
 * ConferenceSyncRepository and the PreferencesManager from the calling scope by class alone, in
 * that order, and passes them to the constructor in the same order.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.data.ConferenceSyncRepository;
import app.login.viewmodel.LoginViewModel;
import app.common.ZipManager;
import app.util2.PreferencesManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds LoginViewModel. ConferenceSyncRepository comes from LoginModuleDefinition and ZipManager
 * from ZipManagerModuleHolder.
 */
public final class LoginViewModelDefinition implements Function2 {
    /**
     * Shared stateless instance registered by LoginModuleDefinition.
     */
    public static final LoginViewModelDefinition INSTANCE = new LoginViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object parameters) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        // Only the parameter holder is null-checked, and it is never read; the scope gets no check
        // of its own.
        Intrinsics.checkNotNullParameter(it, "it");
        return new LoginViewModel((ZipManager) scope.get(Reflection.getOrCreateKotlinClass(ZipManager.class), null, null), (ConferenceSyncRepository) scope.get(Reflection.getOrCreateKotlinClass(ConferenceSyncRepository.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
    }
}
