package app.di2;

import app.login.viewmodel.LoginViewModel;
import app.data.ConferenceSyncRepository;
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
 * Registers LoginViewModel as a factory and ConferenceSyncRepository as a singleton.
 */
public final class ScreenModuleDefinition implements Function1 {
    public static final ScreenModuleDefinition INSTANCE = new ScreenModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        
        RouteTable receiver$0 = (RouteTable) object;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$module");
        Qualifier _q = Qualifiers.ROOT;
        DashboardViewModelDefinition definition = DashboardViewModelDefinition.INSTANCE;
        Kind kind = Kind.Factory;
        
        // LoginViewModel is built by DashboardViewModelDefinition and needs ZipManager, the sync
        // repository and preferences.
        BeanDefinition loginViewModel = new BeanDefinition(_q, Reflection.classOf(LoginViewModel.class), definition, kind);
        DefinitionRegistry.declare(loginViewModel, receiver$0);
        Qualifier _q2 = Qualifiers.ROOT;
        SessionRepositoryDef definition2 = SessionRepositoryDef.INSTANCE;
        Kind kind2 = Kind.Singleton;
        
        BeanDefinition conferenceSyncService = new BeanDefinition(_q2, Reflection.classOf(ConferenceSyncRepository.class), definition2, kind2);
        InstanceFactory conferenceSyncServiceFactory = FactoryBuilder.createFactory(conferenceSyncService, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.createdAtStart) {
            receiver$0.eagerInstances.add(conferenceSyncServiceFactory);
        }
        
        return Unit.INSTANCE;
    }
}
