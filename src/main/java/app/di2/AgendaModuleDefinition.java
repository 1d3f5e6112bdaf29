package app.di2;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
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
        
        // SearchResultsViewModelDefinition also resolves AgendaViewModel when it builds search results.
        BeanDefinition agendaViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AgendaViewModel.class), null, AgendaViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        KoinDefinitions.factory(agendaViewModel, receiver$0);
        
        BeanDefinition dateIndexViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DateIndexViewModel.class), null, DateIndexViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        KoinDefinitions.factory(dateIndexViewModel, receiver$0);
        
        BeanDefinition sessionDetailsViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionDetailsViewModel.class), null, SessionDetailsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        KoinDefinitions.factory(sessionDetailsViewModel, receiver$0);
        
        // AgendaRepository backs AgendaViewModel, SessionDetailsViewModel, SpecialistViewModel and
        // the search results view model.
        BeanDefinition agendaService = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AgendaRepository.class), null, AgendaRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        // The returned factory is kept only so it can be queued for eager creation.
        InstanceFactory agendaServiceFactory = KoinDefinitions.single(agendaService, receiver$0);
        // Singletons of a module created at start are instantiated eagerly
        if (receiver$0.get_createdAtStart()) {
            receiver$0.prepareForCreationAtStart((SingleInstanceFactory) agendaServiceFactory);
        }
        
        return Unit.INSTANCE;
    }
}
