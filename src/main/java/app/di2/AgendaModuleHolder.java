/*
 * Builds the agenda module once, during class initialization, by running AgendaModuleDefinition on
 * a fresh Module that is not created at start.
 */
package app.di2;

import org.koin.core.module.Module;


public final class AgendaModuleHolder {
    public static final Module module;

    static {
        AgendaModuleDefinition definition = AgendaModuleDefinition.INSTANCE;
        Module routeTable = new Module(false);
        definition.invoke(routeTable);
        module = routeTable;
    }
}
