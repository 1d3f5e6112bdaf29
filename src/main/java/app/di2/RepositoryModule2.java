package app.di2;

import ft.ModuleDef;

/**
 * Module built once at class load from SessionModuleDefinition on a non-eager definition.
 */
public final class RepositoryModule2 {
    public static final ModuleDef module;

    static {
        SessionModuleDefinition moduleSetup = SessionModuleDefinition.INSTANCE;
        ModuleDef moduleDef = new ModuleDef(false);
        moduleSetup.invoke(moduleDef);
        module = moduleDef;
    }
}
