package app.di2;

import app.routing.RouteTable;
import app.home.HomeRepository;
import app.home.ZipSyncViewModel;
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
 * Registers ZipSyncViewModel as a factory and HomeRepository as a singleton.
 */
public final class ScheduleModuleDefinition implements Function1 {
    public static final ScheduleModuleDefinition INSTANCE = new ScheduleModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        
        RouteTable receiver$0 = (RouteTable) object;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$module");
        Qualifier _q = Qualifiers.ROOT;
        ScheduleViewModelDefinition definition = ScheduleViewModelDefinition.INSTANCE;
        Kind kind = Kind.Factory;
        
        // This is registered under ZipSyncViewModel, and lookups go by that class, not by the
        // local variable name.
        BeanDefinition homeViewModel = new BeanDefinition(_q, Reflection.classOf(ZipSyncViewModel.class), definition, kind);
        DefinitionRegistry.declare(homeViewModel, receiver$0);
        Qualifier _q2 = Qualifiers.ROOT;
        ScheduleRepositoryDefinition definition2 = ScheduleRepositoryDefinition.INSTANCE;
        Kind kind2 = Kind.Singleton;
        
        // HomeRepository resolves AppDataStore, and among these modules only ChatModuleDefinition
        // declares it.
        BeanDefinition homeService = new BeanDefinition(_q2, Reflection.classOf(HomeRepository.class), definition2, kind2);
        InstanceFactory homeServiceFactory = FactoryBuilder.createFactory(homeService, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.createdAtStart) {
            receiver$0.eagerInstances.add(homeServiceFactory);
        }
        
        return Unit.INSTANCE;
    }
}
