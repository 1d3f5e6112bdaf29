package app.di2;

import org.koin.core.module.Module;


/**
 * Module built once at class load from ProfileModuleDefinition on a non-eager definition.
 */
public final class ProfileModuleHolder {
    public static final Module module;

    static {
        ProfileModuleDefinition moduleSetup = ProfileModuleDefinition.INSTANCE;
        Module moduleDef = new Module(false);
        moduleSetup.invoke(moduleDef);
        module = moduleDef;
    }
}
