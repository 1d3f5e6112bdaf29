/*
 * Builds a new ChatViewModel each time Koin resolves one, pulling ProfileRepository,
 * AppSyncChatRepository and AppDataStore from the resolving scope in that constructor order.
 * ChatModuleDefinition registers it as a factory, so all three types must be resolvable whenever
 * the chat view model is requested; a missing one makes scope.get fail.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.chat.AppDataStore;
import app.chat.AppSyncChatRepository;
import app.profile.ProfileRepository;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatFactoryDefinition implements Function2 {
    public static final ChatFactoryDefinition INSTANCE = new ChatFactoryDefinition();

    @Override
    public final Object invoke(Object $this$factory, Object parameters) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChatViewModel((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppSyncChatRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSyncChatRepository.class), null, null), (AppDataStore) scope.get(Reflection.getOrCreateKotlinClass(AppDataStore.class), null, null));
    }
}
