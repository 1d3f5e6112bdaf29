package app.di2;

import org.koin.core.module.Module;

/**
 * Module built once, at class load, from ExhibitorModule (exhibitors).
 */
public final class ExhibitorModuleHolder {
    public static final Module module;

    static {
        Module moduleDef = new Module(false);
        ExhibitorModule.INSTANCE.invoke(moduleDef);
        module = moduleDef;
    }
}
