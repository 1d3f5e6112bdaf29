/*
 * Builds one Koin module at class initialization by running AppLambdas.MODULE_SETUP on a module
 * that is not created at start.
 */
package app.di2;

import org.koin.core.module.Module;


public final class AppServicesModuleHolder {
    public static final Module module;

    static {
        AppLambdas moduleSetup = AppLambdas.MODULE_SETUP;
        Module moduleDef = new Module(false);
        moduleSetup.invoke(moduleDef);
        module = moduleDef;
    }
}
