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
public final class SyncViewModelFactory implements Function2 {
    public static final SyncViewModelFactory instance = new SyncViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope qualifierParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(qualifierParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CachedConferenceRepository must be registered, as AttendeeKoinModule does, or this
        // lookup fails.
        return new SettingsViewModel((CachedConferenceRepository) qualifierParams.get(Reflection.getOrCreateKotlinClass(CachedConferenceRepository.class), null, null), (PreferencesManager) qualifierParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (ZipManager) qualifierParams.get(Reflection.getOrCreateKotlinClass(ZipManager.class), null, null));
    }
}
