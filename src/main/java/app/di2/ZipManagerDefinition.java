/*
 * Builds ZipManager for the singleton binding in ZipManagerModuleHolder, so one instance is
 * created and shared by view models such as ZipSyncViewModel and SettingsViewModel.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.common.FileManager;
import app.common.ZipManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton builder for ZipManager, which needs only a FileManager from the scope.
 */
public final class ZipManagerDefinition implements Function2 {
    public static final ZipManagerDefinition INSTANCE = new ZipManagerDefinition();

    @Override
    public final Object invoke(Object $this$single, Object parameters) {
        Scope scope = (Scope) $this$single;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        // FileManager must be resolvable in the scope; otherwise get throws and no ZipManager is
        // created.
        return new ZipManager((FileManager) scope.get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null));
    }
}
