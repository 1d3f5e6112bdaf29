/*
 * Fills a module with the chat entries: ChatViewModel and AppSyncChatRepository as factories, and
 * AppDataStore and AppServices as shared singletons. ChatModuleHolder runs invoke once on a fresh
 * Module. The ChatViewModel definition resolves AppSyncChatRepository and AppDataStore from here,
 * plus ProfileRepository, which this module does not register, so another loaded module must
 * provide it.
 */
package app.di2;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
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

public final class ChatModuleDefinition implements Function1 {
    public static final ChatModuleDefinition INSTANCE = new ChatModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        // The argument must be the Module being filled; any other type fails this cast with
        // ClassCastException.
        Module module = (Module) object;
        // Throws if the module is null, before any entry is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        
        BeanDefinition chatViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, ChatFactoryDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        KoinDefinitions.factory(chatViewModel, module);
        
        BeanDefinition appSyncChatService = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppSyncChatRepository.class), null, ChatRepositoryDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        // Factory kind, so each ChatViewModel built above receives its own new repository
        // instance.
        KoinDefinitions.factory(appSyncChatService, module);
        
        // HomeRepositoryDefinition also resolves AppDataStore, so the schedule module relies
        // on this entry being loaded.
        BeanDefinition appDataStore = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDataStore.class), null, AppDataStoreDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        InstanceFactory appDataStoreFactory = KoinDefinitions.single(appDataStore, module);
        // Singletons of a module created at start are instantiated eagerly
        if (module.get_createdAtStart()) {
            // Under ChatModuleHolder's Module(false) this is skipped, and AppDataStore is made on
            // first lookup.
            module.prepareForCreationAtStart((SingleInstanceFactory) appDataStoreFactory);
        }
        
        // The chat detail screen's recipient search (injected by ChatDetailFragment).
        kotlin.jvm.functions.Function2<Scope, ParametersHolder, AppServices> appServicesDefinition =
                (scope, params) -> new AppServices((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
        // AppServices is built from AppDatabase, which this module does not register. Its factory
        // is never queued for creation at start, so it is made lazily even in a created-at-start
        // module.
        KoinDefinitions.single(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppServices.class),
                null, appServicesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);

        // Returned only to satisfy Function1; ChatModuleHolder ignores it.
        return Unit.INSTANCE;
    }
}
