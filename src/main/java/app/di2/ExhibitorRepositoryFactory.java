/*
 * Builds an ExhibitorDataSource from four dependencies pulled out of the scope Koin passes in:
 * database, network source, preferences manager and remote config manager. Each is looked up by
 * class with no qualifier and no parameters.
 */
package app.di2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;
import app.exhibitor.listeners.ExhibitorDataSource;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton builder for ExhibitorDataSource.
 */
public final class ExhibitorRepositoryFactory implements Function2 {
    public static final ExhibitorRepositoryFactory INSTANCE = new ExhibitorRepositoryFactory();

    @Override
    public final Object invoke(Object $this$definition, Object parameters) {
        Scope scope = (Scope) $this$definition;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right. If a later type has no definition, the earlier
        // lookups have already completed before the failure. The argument order must match the
        // ExhibitorDataSource constructor.
        return new ExhibitorDataSource((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (NetworkApiSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (RemoteConfigManager) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
