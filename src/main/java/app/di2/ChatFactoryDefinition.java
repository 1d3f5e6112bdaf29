package app.di2;

import app.chat.AppDataStore;
import app.chat.AppSyncChatRepository;
import app.profile.ProfileRepository;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import gt.ParametersHolder;
import jt.QualifierParams;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ChatViewModel from the profile, chat and data-store entries. Because it is registered as
 * a factory, the three lookups run again on every request.
 */
public final class ChatFactoryDefinition implements Function2 {
    public static final ChatFactoryDefinition INSTANCE = new ChatFactoryDefinition();

    @Override
    public final Object invoke(Object $this$factory, Object parameters) {
        QualifierParams receiver$0 = (QualifierParams) $this$factory;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChatViewModel((ProfileRepository) receiver$0.resolve(Reflection.classOf(ProfileRepository.class), null, null), (AppSyncChatRepository) receiver$0.resolve(Reflection.classOf(AppSyncChatRepository.class), null, null), (AppDataStore) receiver$0.resolve(Reflection.classOf(AppDataStore.class), null, null));
    }
}
