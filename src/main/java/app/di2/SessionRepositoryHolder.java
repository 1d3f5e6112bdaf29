package app.di2;

import app.routing.RouteTable;
import aq.FactoryBuilder;
import bt.BeanDefinition;
import bt.Kind;
import dt.InstanceFactory;
import ht.Qualifier;
import it.Qualifiers;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Reflection;

/**
 * Module holding only the BaseRepository singleton, built once in the static initializer.
 */
public final class SessionRepositoryHolder {
    public static final RouteTable module;

    static {
        RouteTable routeTable = new RouteTable(false);
        SessionRepositoryDefinition definition = SessionRepositoryDefinition.INSTANCE;
        Qualifier _q = Qualifiers.ROOT;
        Kind kind = Kind.Singleton;
        InstanceFactory factory = FactoryBuilder.createFactory(new BeanDefinition(_q, Reflection.classOf(BaseRepository.class), definition, kind), routeTable);
        // Singletons of a module created at start are instantiated eagerly
        if (routeTable.createdAtStart) {
            // Unlike the module definitions, this path hands the factory to
            // prepareForCreationAtStart instead of adding it to eagerInstances directly.
            routeTable.prepareForCreationAtStart(factory);
        }
        module = routeTable;
    }
}
