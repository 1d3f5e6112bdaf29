package app.di2;

import conference.ConferenceDetailsRepository;
import app.conference.list.ConferenceListRepository;
import app.routing.RouteTable;
import bt.BeanDefinition;
import bt.Kind;
import ci.DefinitionRegistry;
import aq.FactoryBuilder;
import dt.InstanceFactory;
import conference.ConferenceDetailsViewModel;
import app.conference.list.ConferenceListViewModel;
import kotlin.Unit;
import ht.Qualifier;
import it.Qualifiers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the conference details and list view models as factories and both conference
 * repositories as singletons.
 */
public final class ServicesModuleDefinition implements Function1 {
    public static final ServicesModuleDefinition INSTANCE = new ServicesModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        
        RouteTable receiver$0 = (RouteTable) object;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$module");
        Qualifier _q = Qualifiers.ROOT;
        ServiceViewModelDefinition definition = ServiceViewModelDefinition.INSTANCE;
        Kind kind = Kind.Factory;
        
        BeanDefinition conferenceDetailsViewModel = new BeanDefinition(_q, Reflection.classOf(ConferenceDetailsViewModel.class), definition, kind);
        DefinitionRegistry.declare(conferenceDetailsViewModel, receiver$0);
        Qualifier _q2 = Qualifiers.ROOT;
        FeedViewModelDefinition definition2 = FeedViewModelDefinition.INSTANCE;
        Kind kind2 = Kind.Factory;
        
        BeanDefinition conferenceListViewModel = new BeanDefinition(_q2, Reflection.classOf(ConferenceListViewModel.class), definition2, kind2);
        DefinitionRegistry.declare(conferenceListViewModel, receiver$0);
        Qualifier _q3 = Qualifiers.ROOT;
        ContentRepositoryDef definition3 = ContentRepositoryDef.INSTANCE;
        Kind kind3 = Kind.Singleton;
        
        // ConferenceListRepository backs ConferenceListViewModel through FeedViewModelDefinition.
        BeanDefinition conferenceListRepository = new BeanDefinition(_q3, Reflection.classOf(ConferenceListRepository.class), definition3, kind3);
        InstanceFactory conferenceListRepositoryFactory = FactoryBuilder.createFactory(conferenceListRepository, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.createdAtStart) {
            receiver$0.eagerInstances.add(conferenceListRepositoryFactory);
        }
        Qualifier _q4 = Qualifiers.ROOT;
        ScheduleRepositoryDef definition4 = ScheduleRepositoryDef.INSTANCE;
        Kind kind4 = Kind.Singleton;
        
        // AppDataStore in the chat module also needs ConferenceDetailsRepository, so that module
        // depends on this one.
        BeanDefinition conferenceDetailsRepository = new BeanDefinition(_q4, Reflection.classOf(ConferenceDetailsRepository.class), definition4, kind4);
        InstanceFactory conferenceDetailsRepositoryFactory = FactoryBuilder.createFactory(conferenceDetailsRepository, receiver$0);
        // Each singleton gets its own eager check. A new singleton added here needs the same
        // block, or it will not be created at start.
        if (receiver$0.createdAtStart) {
            receiver$0.eagerInstances.add(conferenceDetailsRepositoryFactory);
        }
        
        return Unit.INSTANCE;
    }
}
