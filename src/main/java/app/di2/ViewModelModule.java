package app.di2;

/**
 * Filled from ViewModelBindings the first time the class is loaded.
 */
public final class ViewModelModule {
    public static final ft.a_2 module;

    static {
        ViewModelBindings definition$iv = ViewModelBindings.INSTANCE;
        ft.a_2 moduleDeclaration = new ft.a_2(false);
        definition$iv.invoke(moduleDeclaration);
        module = moduleDeclaration;
    }
}
