/*
 * Koin definition that builds a ConferenceSyncRepository from four dependencies resolved out of
 * the calling scope: the network API proxy, the Room database, the preferences manager and the
 * remote-config manager. Every lookup completes before the constructor runs, so a missing
 * dependency makes the definition throw without creating a repository.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.data.ConferenceSyncRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ConferenceSyncRepositoryDefinition implements Function2 {
    public static final ConferenceSyncRepositoryDefinition INSTANCE = new ConferenceSyncRepositoryDefinition();

    @Override
    public final Object invoke(Object t1, Object p2) {
        Scope single = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        // Touching LoginModuleHolder.module forces that class's static initialiser to run; the value
        // is discarded.
        Module parentModule$iv = LoginModuleHolder.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the lookups left to right: API, database, preferences, then remote
        // config. For example, a missing RemoteConfigManager throws only after the first three
        // have already been resolved and, for singletons, cached.
        NetworkApiSource networkApiSource = (NetworkApiSource) single.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null);
        // The API source is the first constructor argument here, unlike the database-first order
        // of ConferenceListRepository.
        return new ConferenceSyncRepository(networkApiSource, (AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesManager) single.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (RemoteConfigManager) single.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
