package app.di2;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import agenda.AgendaViewModel;
import agenda.DateIndexViewModel;
import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.SessionDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the agenda, date-index and session-details view models as factories and
 * AgendaRepository as the only singleton.
 */
public final class AgendaModuleDefinition implements Function1 {
    public static final AgendaModuleDefinition INSTANCE = new AgendaModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        Module receiver$0 = (Module) object;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$module");
        Qualifier _q = ScopeRegistry.Companion.getRootScopeQualifier();
        AgendaViewModelDefinition definition = AgendaViewModelDefinition.INSTANCE;
        Kind kind = Kind.Factory;
        
        // SearchResultsViewModelDefinition also resolves AgendaViewModel when it builds search results.
        BeanDefinition agendaViewModel = new BeanDefinition<>(_q, Reflection.getOrCreateKotlinClass(AgendaViewModel.class), null, definition, kind, CollectionsKt.emptyList());
        KoinDefinitions.factory(agendaViewModel, receiver$0);
        Qualifier _q2 = ScopeRegistry.Companion.getRootScopeQualifier();
        DateIndexViewModelDefinition definition2 = DateIndexViewModelDefinition.INSTANCE;
        Kind kind2 = Kind.Factory;
        
        BeanDefinition dateIndexViewModel = new BeanDefinition<>(_q2, Reflection.getOrCreateKotlinClass(DateIndexViewModel.class), null, definition2, kind2, CollectionsKt.emptyList());
        KoinDefinitions.factory(dateIndexViewModel, receiver$0);
        Qualifier _q3 = ScopeRegistry.Companion.getRootScopeQualifier();
        SessionDetailsViewModelDefinition definition3 = SessionDetailsViewModelDefinition.INSTANCE;
        Kind kind3 = Kind.Factory;
        
        BeanDefinition sessionDetailsViewModel = new BeanDefinition<>(_q3, Reflection.getOrCreateKotlinClass(SessionDetailsViewModel.class), null, definition3, kind3, CollectionsKt.emptyList());
        KoinDefinitions.factory(sessionDetailsViewModel, receiver$0);
        Qualifier _q4 = ScopeRegistry.Companion.getRootScopeQualifier();
        AgendaRepositoryDefinition definition4 = AgendaRepositoryDefinition.INSTANCE;
        Kind kind4 = Kind.Singleton;
        
        // AgendaRepository backs AgendaViewModel, SessionDetailsViewModel, SpecialistViewModel and
        // the search results view model.
        BeanDefinition agendaService = new BeanDefinition<>(_q4, Reflection.getOrCreateKotlinClass(AgendaRepository.class), null, definition4, kind4, CollectionsKt.emptyList());
        // The returned factory is kept only so it can be queued for eager creation.
        InstanceFactory agendaServiceFactory = KoinDefinitions.single(agendaService, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.get_createdAtStart()) {
            receiver$0.prepareForCreationAtStart((SingleInstanceFactory) agendaServiceFactory);
        }
        
        return Unit.INSTANCE;
    }
}
