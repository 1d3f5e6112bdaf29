/*
 * Supplies SettingsViewModel instances for the factory binding in SettingsModuleDefinition, each
 * built from three scope lookups: the cached conference repository, PreferencesManager and
 * ZipManager. ZipManager has its own singleton binding in ZipManagerModuleHolder.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.common.ZipManager;
import app.settings3.CachedConferenceRepository;
import app.settings3.SettingsViewModel;
import app.util2.PreferencesManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SettingsViewModel from the shared CachedConferenceRepository singleton plus
 * preferences and zip dependencies.
 */
public final class SettingsViewModelDefinition implements Function2 {
    public static final SettingsViewModelDefinition instance = new SettingsViewModelDefinition();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // The scope and the parameters holder are both null-checked before any lookup, so a null
        // argument fails here and no dependency is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CachedConferenceRepository must be registered, as SettingsModuleDefinition does, or this
        // lookup fails.
        return new SettingsViewModel((CachedConferenceRepository) scope.get(Reflection.getOrCreateKotlinClass(CachedConferenceRepository.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (ZipManager) scope.get(Reflection.getOrCreateKotlinClass(ZipManager.class), null, null));
    }
}
