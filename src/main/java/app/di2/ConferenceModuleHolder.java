package app.di2;

import org.koin.core.module.Module;

/**
 * Built from ConferenceModuleDefinition when the class loads; a static-init failure leaves the class
 * unusable for the rest of the process.
 */
public final class ConferenceModuleHolder {
    public static final Module module;

    static {
        ConferenceModuleDefinition definition = ConferenceModuleDefinition.INSTANCE;
        Module moduleDeclaration = new Module(false);
        definition.invoke(moduleDeclaration);
        module = moduleDeclaration;
    }
}
