/*
 * Builds, once at class initialization, a module with a single entry: ZipManager as a shared
 * singleton produced by ZipManagerDefinition under the root scope qualifier. The registration is
 * inline rather than through a Function1 definition object, and the finished module is exposed
 * through the static field.
 */
package app.di2;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import app.common.ZipManager;
import kotlin.jvm.internal.Reflection;

public final class ZipManagerModuleHolder {
    public static final Module module;

    static {
        Module routeTable = new Module(false);
        // Module(false) makes get_createdAtStart() return false below, so ZipManager is built on
        // its first lookup.
        InstanceFactory factory = KoinDefinitions.single(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ZipManager.class), null, ZipManagerDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()), routeTable);
        // Singletons of a module created at start are instantiated eagerly
        if (routeTable.get_createdAtStart()) {
            // The factory is queued through prepareForCreationAtStart, as in
            // BaseRepositoryModuleHolder.
            routeTable.prepareForCreationAtStart((SingleInstanceFactory) factory);
        }
        // Assigned only after the entry is registered, so the field holds the complete module.
        module = routeTable;
    }
}
