package app.di2;

import app.common.ZipManager;
import app.routing.RouteTable;
import aq.FactoryBuilder;
import bt.BeanDefinition;
import bt.Kind;
import dt.InstanceFactory;
import ht.Qualifier;
import it.Qualifiers;
import kotlin.jvm.internal.Reflection;

/**
 * Module holding only the ZipManager singleton, which LoginViewModel and ZipSyncViewModel both
 * resolve.
 */
public final class ApiRepositoryHolder {
    public static final RouteTable module;

    static {
        RouteTable routeTable = new RouteTable(false);
        ApiRepositoryDefinition definition = ApiRepositoryDefinition.INSTANCE;
        Qualifier _q = Qualifiers.ROOT;
        Kind kind = Kind.Singleton;
        InstanceFactory factory = FactoryBuilder.createFactory(new BeanDefinition(_q, Reflection.classOf(ZipManager.class), definition, kind), routeTable);
        // Singletons of a module created at start are instantiated eagerly
        if (routeTable.createdAtStart) {
            // The factory is queued through prepareForCreationAtStart, as in
            // SessionRepositoryHolder.
            routeTable.prepareForCreationAtStart(factory);
        }
        module = routeTable;
    }
}
