/*
 * Builds the settings Koin module once at class initialization by running
 * SettingsModuleDefinition's kind-0 instance on a module not created at start.
 */
package app.di2;

import org.koin.core.module.Module;


public final class SettingsModuleHolder {
    public static final Module module;

    static {
        SettingsModuleDefinition moduleSetup = SettingsModuleDefinition.module;
        Module moduleDef = new Module(false);
        moduleSetup.invoke(moduleDef);
        module = moduleDef;
    }
}
