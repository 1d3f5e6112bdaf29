package app.di2;

/**
 * Built from ServicesModuleDefinition when the class loads; a static-init failure leaves the class
 * unusable for the rest of the process.
 */
public final class RepositoryModule {
    public static final ft.a_2 module;

    static {
        ServicesModuleDefinition definition = ServicesModuleDefinition.INSTANCE;
        ft.a_2 moduleDeclaration = new ft.a_2(false);
        definition.invoke(moduleDeclaration);
        module = moduleDeclaration;
    }
}
