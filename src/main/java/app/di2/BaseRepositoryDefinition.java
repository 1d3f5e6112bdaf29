/*
 * Builds the BaseRepository singleton when Koin first needs it, taking its four dependencies from
 * the scope Koin passes as the first argument. Koin keeps the built repository in the singleton
 * factory, so later lookups reuse it.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.repository.BaseRepository;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton builder for BaseRepository, registered by BaseRepositoryModuleHolder.
 */
public final class BaseRepositoryDefinition implements Function2 {
    /**
     * A single stateless instance that BaseRepositoryModuleHolder passes as the definition
     * function.
     */
    public static final BaseRepositoryDefinition INSTANCE = new BaseRepositoryDefinition();

    @Override
    public final Object invoke(Object $this$single, Object parameters) {
        Scope scope = (Scope) $this$single;
        ParametersHolder it = (ParametersHolder) parameters;
        // A null parameter holder throws NullPointerException here; the holder is not used after
        // this check.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each of the four dependencies is looked up by its class through the scope, in
        // constructor argument order.
        return new BaseRepository((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (NetworkApiSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null), (RemoteConfigManager) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
