package app.di2;

import org.koin.core.module.Module;

/**
 * Holds the module whose definitions are filled in once, when this class is first loaded.
 */
public final class LoginModuleHolder {
    public static final Module module;

    static {
        LoginModuleDefinition definition = LoginModuleDefinition.INSTANCE;
        // The module is not created at start, so the definition lambda skips every
        // eager-registration branch.
        Module moduleDeclaration = new Module(false);
        definition.invoke(moduleDeclaration);
        module = moduleDeclaration;
    }
}
