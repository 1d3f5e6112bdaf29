package app.di2;

import app.common.ZipManager;
import app.settings3.CachedConferenceRepository;
import app.settings3.SettingsEnvironmentViewModel;
import app.util2.PreferencesManager;
import gt.ParametersHolder;
import jt.QualifierParams;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SettingsEnvironmentViewModel from the shared CachedConferenceRepository singleton plus
 * preferences and zip dependencies.
 */
public final class SyncViewModelFactory implements Function2 {
    public static final SyncViewModelFactory instance = new SyncViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QualifierParams qualifierParams = (QualifierParams) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(qualifierParams, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CachedConferenceRepository must be registered, as AttendeeKoinModule does, or this
        // lookup fails.
        return new SettingsEnvironmentViewModel((CachedConferenceRepository) qualifierParams.get(Reflection.getOrCreateKotlinClass(CachedConferenceRepository.class), null, null), (PreferencesManager) qualifierParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (ZipManager) qualifierParams.get(Reflection.getOrCreateKotlinClass(ZipManager.class), null, null));
    }
}
