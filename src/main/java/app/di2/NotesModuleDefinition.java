/*
 * Fills a Koin module with the notes bindings: NotesViewModel as a root-scope factory built by
 * NotesViewModelDefinition, and NotesRepository as a singleton built by NotesRepositoryDefinition.
 * NotesModuleHolder invokes INSTANCE once on a Module(false) during its static initialization.
 * Each view model built later resolves the shared repository from the same scope.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import app.notes.NotesRepository;
import app.notes.NotesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Binds NotesViewModel per request and a single NotesRepository.
 */
public final class NotesModuleDefinition implements Function1 {
    public static final NotesModuleDefinition INSTANCE = new NotesModuleDefinition();

    @Override
    public final Object invoke(Object t) {
        Module $this$module = (Module) t;
        // Reading the holder's field triggers NotesModuleHolder initialization; during that
        // holder's own static block the read yields null, because its field is assigned only after
        // this call returns.
        Module parentModule$iv = NotesModuleHolder.module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        NotesViewModelDefinition contentViewModelFactory = NotesViewModelDefinition.INSTANCE;
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // Each request gets a new NotesViewModel instance.
        KoinDefinitions.factory(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(NotesViewModel.class), null, contentViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        NotesRepositoryDefinition contentRepositoryFactory = NotesRepositoryDefinition.INSTANCE;
        // Every notes view model shares this one repository.
        InstanceFactory repositoryFactory = KoinDefinitions.single(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(NotesRepository.class), null, contentRepositoryFactory, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        // NotesModuleHolder passes false, so the repository is not queued here and is first built
        // on lookup.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart((SingleInstanceFactory) repositoryFactory);
        }
        return Unit.INSTANCE;
    }
}
