/*
 * Fills a module with the conference entries: the details and list view models as factories and
 * their two repositories as shared singletons. invoke receives the Module, checks that it is not
 * null, adds the four entries under the root scope qualifier and returns Unit. Each singleton's
 * factory is queued for eager creation only when the module itself was built as created at start.
 */
package app.di2;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import conference.ConferenceDetailsRepository;
import app.conference.list.ConferenceListRepository;
import conference.ConferenceDetailsViewModel;
import app.conference.list.ConferenceListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless; INSTANCE is the only object needed to run the definition.
 */
public final class ConferenceModuleDefinition implements Function1 {
    public static final ConferenceModuleDefinition INSTANCE = new ConferenceModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        
        // Any argument that is not a Module fails this cast with ClassCastException.
        Module module = (Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        
        BeanDefinition conferenceDetailsViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConferenceDetailsViewModel.class), null, ConferenceDetailsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        // Factory kind, so each request gets a new ConferenceDetailsViewModel from its definition
        // object.
        KoinDefinitions.factory(conferenceDetailsViewModel, module);
        
        BeanDefinition conferenceListViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConferenceListViewModel.class), null, ConferenceListViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        KoinDefinitions.factory(conferenceListViewModel, module);
        
        // ConferenceListRepository backs ConferenceListViewModel through ConferenceListViewModelDefinition.
        BeanDefinition conferenceListRepository = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConferenceListRepository.class), null, ConferenceListRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        // Singleton kind, so one ConferenceListRepository is created on first lookup and handed to
        // every later request.
        InstanceFactory conferenceListRepositoryFactory = KoinDefinitions.single(conferenceListRepository, module);
        // Singletons of a module created at start are instantiated eagerly
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory) conferenceListRepositoryFactory);
        }
        
        // The details repository gets the same treatment: it is registered as a singleton and
        // queued for eager creation only when createdAtStart is true.
        BeanDefinition conferenceDetailsRepository = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConferenceDetailsRepository.class), null, ConferenceDetailsRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        InstanceFactory conferenceDetailsRepositoryFactory = KoinDefinitions.single(conferenceDetailsRepository, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory) conferenceDetailsRepositoryFactory);
        }
        
        // The returned value carries no data; Function1 requires a return.
        return Unit.INSTANCE;
    }
}
