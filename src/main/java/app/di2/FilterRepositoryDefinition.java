/*
 * Acts as a Koin definition function that constructs a FilterRepository from four dependencies
 * resolved from the receiving scope by class, without qualifiers. They are resolved in the order
 * AppDatabase, PreferencesManager, NetworkApiSource, RemoteConfigManager, which must match the
 * FilterRepository constructor. The parameters holder is only checked for null.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.agenda.callbacks.FilterRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FilterRepositoryDefinition implements Function2 {
    /**
     * The class is stateless, so one shared instance serves every resolution.
     */
    public static final FilterRepositoryDefinition instance = new FilterRepositoryDefinition();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FilterRepository((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (NetworkApiSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null), (RemoteConfigManager) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
