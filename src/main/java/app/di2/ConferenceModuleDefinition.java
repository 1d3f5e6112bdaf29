package app.di2;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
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
 * Registers the conference details and list view models as factories and both conference
 * repositories as singletons.
 */
public final class ConferenceModuleDefinition implements Function1 {
    public static final ConferenceModuleDefinition INSTANCE = new ConferenceModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        
        Module receiver$0 = (Module) object;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$module");
        Qualifier _q = ScopeRegistry.Companion.getRootScopeQualifier();
        ConferenceDetailsViewModelDefinition definition = ConferenceDetailsViewModelDefinition.INSTANCE;
        Kind kind = Kind.Factory;
        
        BeanDefinition conferenceDetailsViewModel = new BeanDefinition<>(_q, Reflection.getOrCreateKotlinClass(ConferenceDetailsViewModel.class), null, definition, kind, CollectionsKt.emptyList());
        KoinDefinitions.factory(conferenceDetailsViewModel, receiver$0);
        Qualifier _q2 = ScopeRegistry.Companion.getRootScopeQualifier();
        ConferenceListViewModelDefinition definition2 = ConferenceListViewModelDefinition.INSTANCE;
        Kind kind2 = Kind.Factory;
        
        BeanDefinition conferenceListViewModel = new BeanDefinition<>(_q2, Reflection.getOrCreateKotlinClass(ConferenceListViewModel.class), null, definition2, kind2, CollectionsKt.emptyList());
        KoinDefinitions.factory(conferenceListViewModel, receiver$0);
        Qualifier _q3 = ScopeRegistry.Companion.getRootScopeQualifier();
        ConferenceListRepositoryDefinition definition3 = ConferenceListRepositoryDefinition.INSTANCE;
        Kind kind3 = Kind.Singleton;
        
        // ConferenceListRepository backs ConferenceListViewModel through ConferenceListViewModelDefinition.
        BeanDefinition conferenceListRepository = new BeanDefinition<>(_q3, Reflection.getOrCreateKotlinClass(ConferenceListRepository.class), null, definition3, kind3, CollectionsKt.emptyList());
        InstanceFactory conferenceListRepositoryFactory = KoinDefinitions.single(conferenceListRepository, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.get_createdAtStart()) {
            receiver$0.prepareForCreationAtStart((SingleInstanceFactory) conferenceListRepositoryFactory);
        }
        Qualifier _q4 = ScopeRegistry.Companion.getRootScopeQualifier();
        ConferenceDetailsRepositoryDefinition definition4 = ConferenceDetailsRepositoryDefinition.INSTANCE;
        Kind kind4 = Kind.Singleton;
        
        // AppDataStore in the chat module also needs ConferenceDetailsRepository, so that module
        // depends on this one.
        BeanDefinition conferenceDetailsRepository = new BeanDefinition<>(_q4, Reflection.getOrCreateKotlinClass(ConferenceDetailsRepository.class), null, definition4, kind4, CollectionsKt.emptyList());
        InstanceFactory conferenceDetailsRepositoryFactory = KoinDefinitions.single(conferenceDetailsRepository, receiver$0);
        // Each singleton gets its own eager check. A new singleton added here needs the same
        // block, or it will not be created at start.
        if (receiver$0.get_createdAtStart()) {
            receiver$0.prepareForCreationAtStart((SingleInstanceFactory) conferenceDetailsRepositoryFactory);
        }
        
        return Unit.INSTANCE;
    }
}
