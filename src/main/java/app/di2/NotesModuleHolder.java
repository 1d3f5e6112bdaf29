package app.di2;

import org.koin.core.module.Module;

/**
 * Module built once, at class load, from NotesModuleDefinition (notes).
 */
public final class NotesModuleHolder {
    public static final Module module;

    static {
        Module moduleDef = new Module(false);
        NotesModuleDefinition.INSTANCE.invoke(moduleDef);
        module = moduleDef;
    }
}
