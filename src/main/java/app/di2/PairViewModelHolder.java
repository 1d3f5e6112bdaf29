package app.di2;

import app.routing.RouteTable;
import bt.BeanDefinition;
import bt.Kind;
import ci.DefinitionRegistry;
import ht.Qualifier;
import it.Qualifiers;
import kotlin.jvm.internal.Reflection;
import app.search.callbacks.SearchResultsViewModel;

/**
 * Holds a module with a single SearchResultsViewModel factory, built once when this class is first
 * initialized.
 */
public final class PairViewModelHolder {
    public static final RouteTable module;

    static {
        RouteTable routeTable = new RouteTable(false);
        PairViewModelDefinition definition = PairViewModelDefinition.INSTANCE;
        Qualifier _q = Qualifiers.ROOT;
        Kind kind = Kind.Factory;
        // This entry has Factory kind, so nothing here is queued for eager creation.
        DefinitionRegistry.declare(new BeanDefinition(_q, Reflection.classOf(SearchResultsViewModel.class), definition, kind), routeTable);
        module = routeTable;
    }
}
