package app.di2;

import app.routing.RouteTable;
import app.specialist.callbacks.SpecialistRepository;
import bt.BeanDefinition;
import bt.Kind;
import ci.DefinitionRegistry;
import aq.FactoryBuilder;
import dt.InstanceFactory;
import com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel;
import kotlin.Unit;
import ht.Qualifier;
import it.Qualifiers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Registers SpecialistViewModel as a factory and SpecialistRepository as a singleton.
 */
public final class SpecialistModuleDefinition implements Function1 {
    public static final SpecialistModuleDefinition INSTANCE = new SpecialistModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        
        RouteTable receiver$0 = (RouteTable) object;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$module");
        Qualifier qualifier;
        // The qualifier is captured in this assignment and reused for the repository, so both
        // entries share Qualifiers.ROOT.
        BeanDefinition specialistViewModel = new BeanDefinition(qualifier = Qualifiers.ROOT, Reflection.classOf(SpecialistViewModel.class), SpecialistViewModelDefinition.INSTANCE, Kind.Factory);
        DefinitionRegistry.declare(specialistViewModel, receiver$0);
        BeanDefinition specialistRepository = new BeanDefinition(qualifier, Reflection.classOf(SpecialistRepository.class), SpecialistRepositoryDefinition.INSTANCE, Kind.Singleton);
        // SpecialistViewModel also needs FilterRepository and AgendaRepository, and
        // AgendaRepository comes from CoreModuleDefinition.
        InstanceFactory specialistRepositoryFactory = FactoryBuilder.createFactory(specialistRepository, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.createdAtStart) {
            receiver$0.eagerInstances.add(specialistRepositoryFactory);
        }
        
        return Unit.INSTANCE;
    }
}
