package app.di2;

import org.koin.core.module.Module;


/**
 * Module built once at class load from SessionModuleDefinition on a non-eager definition.
 */
public final class RepositoryModule2 {
    public static final Module module;

    static {
        SessionModuleDefinition moduleSetup = SessionModuleDefinition.INSTANCE;
        Module moduleDef = new Module(false);
        moduleSetup.invoke(moduleDef);
        module = moduleDef;
    }
}
