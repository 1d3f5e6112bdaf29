/*
 * Fills a module with the specialist entries: SpecialistViewModel as a factory and
 * SpecialistRepository as a shared singleton, both under the root scope qualifier.
 * SpecialistModuleHolder calls invoke once on a fresh Module and ignores the Unit it returns. The
 * repository's factory is queued for eager creation only when the module was built as created at
 * start.
 */
package app.di2;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import app.specialist.callbacks.SpecialistRepository;
import com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SpecialistModuleDefinition implements Function1 {
    public static final SpecialistModuleDefinition INSTANCE = new SpecialistModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        
        // Any argument that is not a Module fails this cast with ClassCastException.
        Module module = (Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Declared without a value; it is assigned inside the first BeanDefinition call below.
        Qualifier qualifier;
        // The qualifier is captured in this assignment and reused for the repository, so both
        // entries share ScopeRegistry.Companion.getRootScopeQualifier().
        BeanDefinition specialistViewModel = new BeanDefinition<>(qualifier = ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpecialistViewModel.class), null, SpecialistViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        // Factory kind, so every request builds a new SpecialistViewModel through
        // SpecialistViewModelDefinition.
        KoinDefinitions.factory(specialistViewModel, module);
        // Singleton kind, so every SpecialistViewModel built by the factory above shares one
        // repository instance.
        BeanDefinition specialistRepository = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SpecialistRepository.class), null, SpecialistRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        // SpecialistViewModel also needs FilterRepository and AgendaRepository, and
        // AgendaRepository comes from AgendaModuleDefinition.
        InstanceFactory specialistRepositoryFactory = KoinDefinitions.single(specialistRepository, module);
        // Singletons of a module created at start are instantiated eagerly
        if (module.get_createdAtStart()) {
            // Skipped for SpecialistModuleHolder's Module(false), so the repository and its four
            // dependencies are built on first lookup.
            module.prepareForCreationAtStart((SingleInstanceFactory) specialistRepositoryFactory);
        }
        
        return Unit.INSTANCE;
    }
}
