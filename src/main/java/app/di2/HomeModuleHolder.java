/*
 * Builds the home module once, during class initialization, by running HomeModuleDefinition on a
 * fresh Module that is not created at start.
 */
package app.di2;

import org.koin.core.module.Module;


public final class HomeModuleHolder {
    public static final Module module;

    static {
        HomeModuleDefinition definition = HomeModuleDefinition.INSTANCE;
        Module routeTable = new Module(false);
        definition.invoke(routeTable);
        module = routeTable;
    }
}
