/*
 * Builds a ConferenceDetailsRepository when Koin resolves it, reading five dependencies out of the
 * scope it is invoked on: database, preferences manager, preference store, network source and
 * remote config manager. Both arguments are checked non-null first. Each get call uses no
 * qualifier and no parameters, so one unnamed binding of each type must be visible from the scope.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import conference.ConferenceDetailsRepository;
import app.util2.PreferenceStore;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ConferenceDetailsRepository from five resolved dependencies; it is the only repository
 * here that also takes a PreferenceStore.
 */
public final class ConferenceDetailsRepositoryDefinition implements Function2 {
    public static final ConferenceDetailsRepositoryDefinition INSTANCE = new ConferenceDetailsRepositoryDefinition();

    @Override
    public final Object invoke(Object t1, Object p2) {
        Scope single = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        // Reading this static field makes the JVM initialise ConferenceModuleHolder if that has
        // not happened yet, which builds that module through ConferenceModuleDefinition.
        Module parentModule$iv = ConferenceModuleHolder.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution runs in argument order, so the database is created first if it does not exist
        // yet.
        return new ConferenceDetailsRepository((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesManager) single.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (PreferenceStore) single.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (NetworkApiSource) single.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null), (RemoteConfigManager) single.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
