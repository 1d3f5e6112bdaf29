package app.di2;

/**
 * Holds the module whose definitions are filled in once, when this class is first loaded.
 */
public final class SessionModule {
    public static final ft.a_2 module;

    static {
        ScreenModuleDefinition definition = ScreenModuleDefinition.INSTANCE;
        // The false flag leaves a stays unset, so the definition lambda skips every
        // eager-registration branch.
        ft.a_2 moduleDeclaration = new ft.a_2(false);
        definition.invoke(moduleDeclaration);
        module = moduleDeclaration;
    }
}
