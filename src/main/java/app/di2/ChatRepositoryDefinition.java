/*
 * Creates a new AppSyncChatRepository each time Koin invokes this definition, pulling the network
 * source, database, preferences manager and remote config manager out of the calling scope by
 * class alone.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.chat.AppSyncChatRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Factory builder for AppSyncChatRepository, so each resolve of that type runs these four lookups
 * again.
 */
public final class ChatRepositoryDefinition implements Function2 {
    /**
     * Shared stateless instance handed to Koin as the definition function.
     */
    public static final ChatRepositoryDefinition INSTANCE = new ChatRepositoryDefinition();

    /**
     * The parameters are never read, and no constructor argument comes from them.
     */
    @Override
    public final Object invoke(Object $this$factory, Object parameters) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder it = (ParametersHolder) parameters;
        // Only the parameter holder is checked. A null scope passes the cast and instead fails
        // with a NullPointerException at the first get call.
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments follow this constructor's order: network source, database, preferences,
        // remote config.
        return new AppSyncChatRepository((NetworkApiSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null), (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (RemoteConfigManager) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null));
    }
}
