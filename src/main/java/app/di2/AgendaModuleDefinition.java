/*
 * Fills a Koin module with the agenda entries. Three view models are registered as factories, so
 * each lookup builds a new instance, and AgendaRepository is registered as one shared singleton.
 * invoke receives the Module to fill and returns Unit so it can serve as a Kotlin function value.
 * AgendaModuleHolder is the caller that runs it once. Each entry pairs a type with its definition
 * object under the root scope qualifier, with no name and no secondary types.
 */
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
 * Stateless, so the single INSTANCE can be reused for every call to invoke.
 */
public final class AgendaModuleDefinition implements Function1 {
    public static final AgendaModuleDefinition INSTANCE = new AgendaModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        // Any argument that is not a Module fails this cast with ClassCastException before
        // anything is registered.
        Module module = (Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        
        // SearchResultsViewModelDefinition also resolves AgendaViewModel when it builds search results.
        BeanDefinition agendaViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AgendaViewModel.class), null, AgendaViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        // Factory kind means every resolution of AgendaViewModel gets a fresh object rather than a
        // shared one.
        KoinDefinitions.factory(agendaViewModel, module);
        
        BeanDefinition dateIndexViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DateIndexViewModel.class), null, DateIndexViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        KoinDefinitions.factory(dateIndexViewModel, module);
        
        BeanDefinition sessionDetailsViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionDetailsViewModel.class), null, SessionDetailsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        KoinDefinitions.factory(sessionDetailsViewModel, module);
        
        // Singleton kind means the repository is created on first lookup and reused by every later
        // one, including lookups from SearchResultsViewModelDefinition and
        // SpecialistViewModelDefinition.
        BeanDefinition agendaService = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AgendaRepository.class), null, AgendaRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        // KoinDefinitions.single returns the instance factory, which is kept only so it can be
        // queued below.
        InstanceFactory agendaServiceFactory = KoinDefinitions.single(agendaService, module);
        // Singletons of a module created at start are instantiated eagerly
        if (module.get_createdAtStart()) {
            // The cast holds because the entry was just registered as a singleton. AgendaHolder's
            // Module(false) makes this branch skip, so creation stays lazy.
            module.prepareForCreationAtStart((SingleInstanceFactory) agendaServiceFactory);
        }
        
        // Holders ignore this value; it exists only to satisfy Function1.
        return Unit.INSTANCE;
    }
}
