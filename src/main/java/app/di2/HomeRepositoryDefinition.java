/*
 * Constructs a HomeRepository from the calling scope: database, network source, preferences
 * manager, remote config manager and an AppDataStore. Each is resolved by class with no qualifier
 * and no parameters, in that order.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.chat.AppDataStore;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;
import app.home.HomeRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton builder for HomeRepository with five dependencies. AppDataStore comes from
 * ChatModuleDefinition, so that module must be loaded for this to resolve.
 */
public final class HomeRepositoryDefinition implements Function2 {
    public static final HomeRepositoryDefinition INSTANCE = new HomeRepositoryDefinition();

    @Override
    public final Object invoke(Object $this$single, Object parameters) {
        Scope scope = (Scope) $this$single;
        ParametersHolder it = (ParametersHolder) parameters;
        // Only the parameter holder is null-checked. The scope is cast unchecked, and a null scope
        // would fail with a NullPointerException at the first get.
        Intrinsics.checkNotNullParameter(it, "it");
        // AppDataStore is resolved last, so the four other lookups have already run by the time a
        // missing chat module makes this call throw.
        return new HomeRepository((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (NetworkApiSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (RemoteConfigManager) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null), (AppDataStore) scope.get(Reflection.getOrCreateKotlinClass(AppDataStore.class), null, null));
    }
}
