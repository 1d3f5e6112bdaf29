package app.di2;

import ft.ModuleDef;

/**
 * Non-eager module, so its singleton is created on first lookup only.
 */
public final class SyncModule {
    public static final ModuleDef module;

    static {
        AttendeeKoinModule moduleSetup = AttendeeKoinModule.module;
        ModuleDef moduleDef = new ModuleDef(false);
        moduleSetup.invoke(moduleDef);
        module = moduleDef;
    }
}
