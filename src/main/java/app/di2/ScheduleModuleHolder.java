package app.di2;

import app.routing.RouteTable;

public final class ScheduleModuleHolder {
    public static final RouteTable module;

    static {
        // Runs the schedule module body once, when this class is first initialized.
        ScheduleModuleDefinition definition = ScheduleModuleDefinition.INSTANCE;
        RouteTable routeTable = new RouteTable(false);
        definition.invoke(routeTable);
        module = routeTable;
    }
}
