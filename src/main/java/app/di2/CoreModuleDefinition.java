package app.di2;

import agenda.AgendaViewModel;
import agenda.DateIndexViewModel;
import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.SessionDetailsViewModel;
import app.routing.RouteTable;
import bt.BeanDefinition;
import bt.Kind;
import ci.DefinitionRegistry;
import aq.FactoryBuilder;
import dt.InstanceFactory;
import kotlin.Unit;
import ht.Qualifier;
import it.Qualifiers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the agenda, date-index and session-details view models as factories and
 * AgendaRepository as the only singleton.
 */
public final class CoreModuleDefinition implements Function1 {
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        RouteTable receiver$0 = (RouteTable) object;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$module");
        Qualifier _q = Qualifiers.ROOT;
        DetailViewModelDefinition definition = DetailViewModelDefinition.INSTANCE;
        Kind kind = Kind.Factory;
        
        // PairViewModelDefinition also resolves AgendaViewModel when it builds search results.
        BeanDefinition agendaViewModel = new BeanDefinition(_q, Reflection.classOf(AgendaViewModel.class), definition, kind);
        DefinitionRegistry.declare(agendaViewModel, receiver$0);
        Qualifier _q2 = Qualifiers.ROOT;
        SimpleViewModelDefinition definition2 = SimpleViewModelDefinition.INSTANCE;
        Kind kind2 = Kind.Factory;
        
        BeanDefinition dateIndexViewModel = new BeanDefinition(_q2, Reflection.classOf(DateIndexViewModel.class), definition2, kind2);
        DefinitionRegistry.declare(dateIndexViewModel, receiver$0);
        Qualifier _q3 = Qualifiers.ROOT;
        ScreenViewModelDefinition definition3 = ScreenViewModelDefinition.INSTANCE;
        Kind kind3 = Kind.Factory;
        
        BeanDefinition sessionDetailsViewModel = new BeanDefinition(_q3, Reflection.classOf(SessionDetailsViewModel.class), definition3, kind3);
        DefinitionRegistry.declare(sessionDetailsViewModel, receiver$0);
        Qualifier _q4 = Qualifiers.ROOT;
        CoreRepositoryDefinition definition4 = CoreRepositoryDefinition.INSTANCE;
        Kind kind4 = Kind.Singleton;
        
        // AgendaRepository backs AgendaViewModel, SessionDetailsViewModel, SpecialistViewModel and
        // the search results view model.
        BeanDefinition agendaService = new BeanDefinition(_q4, Reflection.classOf(AgendaRepository.class), definition4, kind4);
        // The returned factory is kept only so it can be queued for eager creation.
        InstanceFactory agendaServiceFactory = FactoryBuilder.createFactory(agendaService, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.createdAtStart) {
            receiver$0.eagerInstances.add(agendaServiceFactory);
        }
        
        return Unit.INSTANCE;
    }
}
