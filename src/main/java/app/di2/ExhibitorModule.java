package app.di2;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;

import app.exhibitor.listeners.ExhibitorDataSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin module declaration lambda for the exhibitor feature. Applied to a Module, it adds a factory
 * definition for ExhibitorViewModel and a singleton definition for ExhibitorDataSource, both in
 * the root scope with no qualifier.
 */
public final class ExhibitorModule implements Function1 {
    public static final ExhibitorModule INSTANCE = new ExhibitorModule();

    @Override
    public final Object invoke(Object t) {
        Module $this$module = (Module) t;
        Module parentModule$iv = ExhibitorModuleHolder.module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ExhibitorListViewModelFactory exhibitorDetailViewModelFactory = ExhibitorListViewModelFactory.INSTANCE;
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory means each request builds a new ExhibitorViewModel through
        // ExhibitorListViewModelFactory and caches nothing. Factories are not queued for eager
        // creation, so no createdAtStart check follows.
        KoinDefinitions.factory(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(ExhibitorViewModel.class), null, exhibitorDetailViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), $this$module);
        ExhibitorRepositoryFactory exhibitorRepositoryFactory = ExhibitorRepositoryFactory.INSTANCE;
        // As a singleton, the data source is built once by ExhibitorRepositoryFactory and the same
        // instance is returned on every later resolution, including to each view model above.
        InstanceFactory dataSourceFactory = KoinDefinitions.single(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(ExhibitorDataSource.class), null, exhibitorRepositoryFactory, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        // Only singleton factories can be queued, and only when the module was constructed with
        // createdAtStart set to true.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart((SingleInstanceFactory) dataSourceFactory);
        }
        // The lambda returns Unit because its work is the side effect on the module.
        return Unit.INSTANCE;
    }
}
