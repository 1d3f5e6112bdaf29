/*
 * Builds the NativeProfileRepository singleton when Koin first asks for it: the scope passed as
 * the first argument supplies the database, the network source, the preferences and the remote
 * config, each through its default binding. NativeProfileModuleDefinition registers INSTANCE as a
 * singleton definition, so the built repository is reused for later lookups instead of being
 * rebuilt.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.profile.NativeProfileRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton NativeProfileRepository, resolved from the view-model module's scope.
 */
public final class NativeProfileRepositoryDefinition implements Function2 {
    public static final NativeProfileRepositoryDefinition INSTANCE = new NativeProfileRepositoryDefinition();

    @Override
    public final Object invoke(Object t1, Object p2) {
        Scope single = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        // Reading this field initializes NativeProfileModuleHolder if that has not happened yet.
        Module parentModule$iv = NativeProfileModuleHolder.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in order; if AppDatabase or NetworkApiSource has no binding, get throws and
        // no repository is built.
        AppDatabase appDatabase = (AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        NetworkApiSource networkApiSource = (NetworkApiSource) single.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null);
        // The four dependencies are passed in constructor order: database, network, preferences,
        // remote config.
        return new NativeProfileRepository(appDatabase, networkApiSource, (PreferencesManager) single.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (RemoteConfigManager) single.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
