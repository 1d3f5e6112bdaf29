/*
 * Builds the SpecialistRepository singleton when Koin first resolves it. It pulls AppDatabase,
 * PreferencesManager, NetworkApiSource and RemoteConfigManager from the resolving scope, in that
 * constructor order. The specialist module registers none of the four, so they must come from
 * another loaded module; a missing one makes scope.get fail, and no repository is created.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import app.specialist.callbacks.SpecialistRepository;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SpecialistRepositoryDefinition implements Function2 {
    public static final SpecialistRepositoryDefinition INSTANCE = new SpecialistRepositoryDefinition();

    @Override
    public final Object invoke(Object $this$single, Object parameters) {
        Scope scope = (Scope) $this$single;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws on a null parameters holder; no parameter is used to build the repository.
        Intrinsics.checkNotNullParameter(it, "it");
        return new SpecialistRepository((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (NetworkApiSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null), (RemoteConfigManager) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
