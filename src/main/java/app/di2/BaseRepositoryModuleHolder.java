/*
 * Builds, once during class initialization, a module holding a single entry: BaseRepository as a
 * shared singleton made by BaseRepositoryDefinition. Unlike the agenda, chat, home and specialist
 * holders, it registers the entry inline rather than through a Function1 definition object.
 */
package app.di2;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import app.repository.BaseRepository;
import kotlin.jvm.internal.Reflection;

public final class BaseRepositoryModuleHolder {
    public static final Module module;

    static {
        Module routeTable = new Module(false);
        InstanceFactory factory = KoinDefinitions.single(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BaseRepository.class), null, BaseRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), routeTable);
        // Singletons of a module created at start are instantiated eagerly
        if (routeTable.get_createdAtStart()) {
            routeTable.prepareForCreationAtStart((SingleInstanceFactory) factory);
        }
        module = routeTable;
    }
}
