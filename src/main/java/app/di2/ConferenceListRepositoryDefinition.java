/*
 * Koin definition that builds a ConferenceListRepository. When it is invoked, it resolves the Room
 * database, the network API proxy, the preferences manager and the remote-config manager from the
 * resolving scope, then passes them to the constructor in that order. All four types must be
 * resolvable; if any lookup fails, single.get throws and no repository is created.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.conference.list.ConferenceListRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ConferenceListRepositoryDefinition implements Function2 {
    public static final ConferenceListRepositoryDefinition INSTANCE = new ConferenceListRepositoryDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object t1, Object p2) {
        // Koin calls this with the resolving scope and any parameters given to get; the parameters
        // are only null-checked here.
        Scope single = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        // Read only for the side effect of loading ConferenceModuleHolder; the local itself is never
        // used.
        Module parentModule$iv = ConferenceModuleHolder.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // When DatabaseModule is loaded, this resolves through DatabaseFactory. Resolving
        // NetworkApiSource likewise builds Retrofit and the OkHttp client on first use through
        // NetworkModule's definitions.
        AppDatabase appDatabase = (AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        NetworkApiSource networkApiSource = (NetworkApiSource) single.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null);
        // The order of the constructor arguments is database, API, preferences, remote config.
        // ConferenceSyncRepository takes the API source first, so the two constructors are not
        // interchangeable.
        return new ConferenceListRepository(appDatabase, networkApiSource, (PreferencesManager) single.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (RemoteConfigManager) single.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
