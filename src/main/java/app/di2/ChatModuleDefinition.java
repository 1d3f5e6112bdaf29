package app.di2;

import app.chat.AppDataStore;
import app.chat.AppSyncChatRepository;
import app.routing.RouteTable;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import ht.Qualifier;
import it.Qualifiers;
import bt.BeanDefinition;
import bt.Kind;
import ci.DefinitionRegistry;
import aq.FactoryBuilder;
import dt.InstanceFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Module body that registers the chat view model and the chat repository as factories and
 * AppDataStore as a singleton, all under the root qualifier.
 */
public final class ChatModuleDefinition implements Function1 {
    public static final ChatModuleDefinition INSTANCE = new ChatModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        // The argument must be the RouteTable being filled; any other type fails this cast with
        // ClassCastException.
        RouteTable receiver$0 = (RouteTable) object;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$module");
        Qualifier _q = Qualifiers.ROOT;
        ChatFactoryDefinition definition = ChatFactoryDefinition.INSTANCE;
        Kind kind = Kind.Factory;
        
        BeanDefinition chatViewModel = new BeanDefinition(_q, Reflection.classOf(ChatViewModel.class), definition, kind);
        DefinitionRegistry.declare(chatViewModel, receiver$0);
        Qualifier _q2 = Qualifiers.ROOT;
        ServiceFactoryDefinition definition2 = ServiceFactoryDefinition.INSTANCE;
        Kind kind2 = Kind.Factory;
        
        BeanDefinition appSyncChatService = new BeanDefinition(_q2, Reflection.classOf(AppSyncChatRepository.class), definition2, kind2);
        DefinitionRegistry.declare(appSyncChatService, receiver$0);
        Qualifier _q3 = Qualifiers.ROOT;
        SingleServiceDefinition definition3 = SingleServiceDefinition.INSTANCE;
        Kind kind3 = Kind.Singleton;
        
        // ScheduleRepositoryDefinition also resolves AppDataStore, so the schedule module relies
        // on this entry being loaded.
        BeanDefinition appDataStore = new BeanDefinition(_q3, Reflection.classOf(AppDataStore.class), definition3, kind3);
        // Singletons are built through FactoryBuilder, which returns the factory that the eager
        // queue below needs.
        InstanceFactory appDataStoreFactory = FactoryBuilder.createFactory(appDataStore, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.createdAtStart) {
            receiver$0.eagerInstances.add(appDataStoreFactory);
        }
        
        return Unit.INSTANCE;
    }
}
