package app.di2;

import app.routing.RouteTable;

public final class SpecialistModuleHolder {
    public static final RouteTable module;

    static {
        // Runs the specialist module body once, when this class is first initialized.
        SpecialistModuleDefinition definition = SpecialistModuleDefinition.INSTANCE;
        RouteTable routeTable = new RouteTable(false);
        definition.invoke(routeTable);
        module = routeTable;
    }
}
