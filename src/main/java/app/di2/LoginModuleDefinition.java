/*
 * Fills a Koin module with two root-scope definitions: LoginViewModel as a factory that builds a
 * new instance per request, and ConferenceSyncRepository as a singleton that may be queued for
 * creation at start. KoinDefinitions wraps each BeanDefinition and indexes it in the module before
 * the eager-creation check runs.
 */
package app.di2;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import app.login.viewmodel.LoginViewModel;
import app.data.ConferenceSyncRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Registers LoginViewModel as a factory and ConferenceSyncRepository as a singleton.
 */
public final class LoginModuleDefinition implements Function1 {
    public static final LoginModuleDefinition INSTANCE = new LoginModuleDefinition();

    @Override
    public final Object invoke(Object object) {
        
        Module module = (Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        
        // LoginViewModel is built by LoginViewModelDefinition and needs ZipManager, the sync
        // repository and preferences.
        BeanDefinition loginViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, LoginViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
        // The returned factory is dropped, because only singletons go through the eager-creation
        // check below.
        KoinDefinitions.factory(loginViewModel, module);
        
        // A null qualifier and an empty secondary-type list mean the repository can be found only
        // by the ConferenceSyncRepository class itself.
        BeanDefinition conferenceSyncService = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConferenceSyncRepository.class), null, ConferenceSyncRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        InstanceFactory conferenceSyncServiceFactory = KoinDefinitions.single(conferenceSyncService, module);
        // Singletons of a module created at start are instantiated eagerly
        if (module.get_createdAtStart()) {
            // The cast holds because KoinDefinitions.single always returns a
            // SingleInstanceFactory.
            module.prepareForCreationAtStart((SingleInstanceFactory) conferenceSyncServiceFactory);
        }
        
        // Unit is returned only to satisfy the Function1 signature.
        return Unit.INSTANCE;
    }
}
