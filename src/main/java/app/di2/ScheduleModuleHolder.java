package app.di2;

import org.koin.core.module.Module;


public final class ScheduleModuleHolder {
    public static final Module module;

    static {
        // Runs the schedule module body once, when this class is first initialized.
        ScheduleModuleDefinition definition = ScheduleModuleDefinition.INSTANCE;
        Module routeTable = new Module(false);
        definition.invoke(routeTable);
        module = routeTable;
    }
}
