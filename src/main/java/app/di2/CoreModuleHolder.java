package app.di2;

import app.routing.RouteTable;

public final class CoreModuleHolder {
    public static final RouteTable module;

    static {
        // Runs the core module body once, when this class is first initialized.
        CoreModuleDefinition definition = CoreModuleDefinition.INSTANCE;
        RouteTable routeTable = new RouteTable(false);
        definition.invoke(routeTable);
        module = routeTable;
    }
}
