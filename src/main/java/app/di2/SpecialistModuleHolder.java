/*
 * Builds the specialist module once, at class initialization, by running
 * SpecialistModuleDefinition on a fresh Module that is not created at start.
 */
package app.di2;

import org.koin.core.module.Module;


public final class SpecialistModuleHolder {
    public static final Module module;

    static {
        SpecialistModuleDefinition definition = SpecialistModuleDefinition.INSTANCE;
        Module routeTable = new Module(false);
        definition.invoke(routeTable);
        module = routeTable;
    }
}
