/*
 * Fills a module with the home entries. ZipSyncViewModel is registered as a factory, so each
 * lookup builds a new one, and HomeRepository as a shared singleton. HomeModuleHolder runs invoke
 * once on a fresh Module, and the call returns Unit. Both entries use the root scope qualifier and
 * no name.
 */
package app.di2;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import app.home.HomeRepository;
import app.home.ZipSyncViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeModuleDefinition implements Function1 {
    public static final HomeModuleDefinition INSTANCE = new HomeModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        
        Module module = (Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        
        // The local name differs from the type: this entry registers ZipSyncViewModel, which
        // ZipSyncViewModelDefinition builds.
        BeanDefinition homeViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ZipSyncViewModel.class), null, ZipSyncViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        KoinDefinitions.factory(homeViewModel, module);
        
        BeanDefinition homeService = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeRepository.class), null, HomeRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        // HomeRepository is created on first lookup and reused afterward; the returned factory is
        // needed only for the start-up check below.
        InstanceFactory homeServiceFactory = KoinDefinitions.single(homeService, module);
        // Singletons of a module created at start are instantiated eagerly
        if (module.get_createdAtStart()) {
            // Skipped for HomeModuleHolder's Module(false), so creation stays lazy there.
            module.prepareForCreationAtStart((SingleInstanceFactory) homeServiceFactory);
        }
        
        return Unit.INSTANCE;
    }
}
