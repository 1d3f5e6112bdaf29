package app.di2;

import org.koin.core.module.Module;

/**
 * Filled from ViewModelBindings the first time the class is loaded.
 */
public final class ViewModelModule {
    public static final Module module;

    static {
        ViewModelBindings definition$iv = ViewModelBindings.INSTANCE;
        Module moduleDeclaration = new Module(false);
        definition$iv.invoke(moduleDeclaration);
        module = moduleDeclaration;
    }
}
