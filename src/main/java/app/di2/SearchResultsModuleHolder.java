/*
 * Builds, once at class initialization, a module with a single factory entry for
 * SearchResultsViewModel made by SearchResultsViewModelDefinition. Because the entry is a factory
 * and no singleton is involved, no created-at-start handling is needed, and each lookup builds a
 * new view model.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;
import app.search.callbacks.SearchResultsViewModel;

public final class SearchResultsModuleHolder {
    public static final Module module;

    static {
        Module routeTable = new Module(false);
        KoinDefinitions.factory(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchResultsViewModel.class), null, SearchResultsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), routeTable);
        module = routeTable;
    }
}
