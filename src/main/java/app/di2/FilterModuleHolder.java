package app.di2;

import org.koin.core.module.Module;

/**
 * Module built once, at class load, from AppLambdas.FILTER_SETUP (filters, streams).
 */
public final class FilterModuleHolder {
    public static final Module module;

    static {
        Module moduleDef = new Module(false);
        AppLambdas.FILTER_SETUP.invoke(moduleDef);
        module = moduleDef;
    }
}
