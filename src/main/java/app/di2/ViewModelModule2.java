package app.di2;

import ft.ModuleDef;

/**
 * Module built once, at class load, by running the setup lambda on a non-eager definition.
 */
public final class ViewModelModule2 {
    public static final ModuleDef module;

    static {
        AppLambdas moduleSetup = AppLambdas.MODULE_SETUP;
        ModuleDef moduleDef = new ModuleDef(false);
        moduleSetup.invoke(moduleDef);
        module = moduleDef;
    }
}
