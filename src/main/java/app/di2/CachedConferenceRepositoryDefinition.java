/*
 * Resolves four shared dependencies from the Koin scope it is called with and hands them to a new
 * CachedConferenceRepository. Koin calls invoke with the scope as receiver and the call's
 * parameter holder. Both are checked non-null before any lookup, and every lookup uses no
 * qualifier and no parameters.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.settings3.CachedConferenceRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton factory for CachedConferenceRepository, invoked at most once per container because the
 * binding is Singleton.
 */
public final class CachedConferenceRepositoryDefinition implements Function2 {
    /**
     * Stateless, so one shared instance serves as the definition function wherever this binding is
     * declared.
     */
    public static final CachedConferenceRepositoryDefinition instance = new CachedConferenceRepositoryDefinition();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A receiver of any other type fails here with a ClassCastException before any dependency
        // is resolved.
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Note the order network source, database, preferences, remote config, unlike
        // FilterRepository's database-first order.
        return new CachedConferenceRepository((NetworkApiSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null), (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (RemoteConfigManager) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
