package app.di2;

import org.koin.core.module.Module;

/**
 * Filled from NativeProfileModuleDefinition the first time the class is loaded.
 */
public final class NativeProfileModuleHolder {
    public static final Module module;

    static {
        NativeProfileModuleDefinition definition$iv = NativeProfileModuleDefinition.INSTANCE;
        Module moduleDeclaration = new Module(false);
        definition$iv.invoke(moduleDeclaration);
        module = moduleDeclaration;
    }
}
