package app.di2;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import app.chat.AppDataStore;
import app.chat.AppSyncChatRepository;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.selrito.conferencenavigator.database.AppDatabase;
import repository.AppServices;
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
        // The argument must be the Module being filled; any other type fails this cast with
        // ClassCastException.
        Module receiver$0 = (Module) object;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$module");
        Qualifier _q = ScopeRegistry.Companion.getRootScopeQualifier();
        ChatFactoryDefinition definition = ChatFactoryDefinition.INSTANCE;
        Kind kind = Kind.Factory;
        
        BeanDefinition chatViewModel = new BeanDefinition<>(_q, Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, definition, kind, CollectionsKt.emptyList());
        KoinDefinitions.factory(chatViewModel, receiver$0);
        Qualifier _q2 = ScopeRegistry.Companion.getRootScopeQualifier();
        ChatRepositoryDefinition definition2 = ChatRepositoryDefinition.INSTANCE;
        Kind kind2 = Kind.Factory;
        
        BeanDefinition appSyncChatService = new BeanDefinition<>(_q2, Reflection.getOrCreateKotlinClass(AppSyncChatRepository.class), null, definition2, kind2, CollectionsKt.emptyList());
        KoinDefinitions.factory(appSyncChatService, receiver$0);
        Qualifier _q3 = ScopeRegistry.Companion.getRootScopeQualifier();
        AppDataStoreDefinition definition3 = AppDataStoreDefinition.INSTANCE;
        Kind kind3 = Kind.Singleton;
        
        // HomeRepositoryDefinition also resolves AppDataStore, so the schedule module relies
        // on this entry being loaded.
        BeanDefinition appDataStore = new BeanDefinition<>(_q3, Reflection.getOrCreateKotlinClass(AppDataStore.class), null, definition3, kind3, CollectionsKt.emptyList());
        // Singletons are built through FactoryBuilder, which returns the factory that the eager
        // queue below needs.
        InstanceFactory appDataStoreFactory = KoinDefinitions.single(appDataStore, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.get_createdAtStart()) {
            receiver$0.prepareForCreationAtStart((SingleInstanceFactory) appDataStoreFactory);
        }
        
        // The chat detail screen's recipient search (injected by ChatDetailFragment).
        kotlin.jvm.functions.Function2<Scope, ParametersHolder, AppServices> appServicesDefinition =
                (scope, params) -> new AppServices((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
        KoinDefinitions.single(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppServices.class),
                null, appServicesDefinition, Kind.Singleton, CollectionsKt.emptyList()), receiver$0);

        return Unit.INSTANCE;
    }
}
