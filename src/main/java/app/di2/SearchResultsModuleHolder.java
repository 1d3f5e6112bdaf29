package app.di2;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;
import app.search.callbacks.SearchResultsViewModel;

/**
 * Holds a module with a single SearchResultsViewModel factory, built once when this class is first
 * initialized.
 */
public final class SearchResultsModuleHolder {
    public static final Module module;

    static {
        Module routeTable = new Module(false);
        SearchResultsViewModelDefinition definition = SearchResultsViewModelDefinition.INSTANCE;
        Qualifier _q = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        // This entry has Factory kind, so nothing here is queued for eager creation.
        KoinDefinitions.factory(new BeanDefinition<>(_q, Reflection.getOrCreateKotlinClass(SearchResultsViewModel.class), null, definition, kind, CollectionsKt.emptyList()), routeTable);
        module = routeTable;
    }
}
