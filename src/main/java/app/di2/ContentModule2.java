package app.di2;

import org.koin.core.module.Module;

/**
 * Module built once, at class load, from ContentModule (notes).
 */
public final class ContentModule2 {
    public static final Module module;

    static {
        Module moduleDef = new Module(false);
        ContentModule.INSTANCE.invoke(moduleDef);
        module = moduleDef;
    }
}
