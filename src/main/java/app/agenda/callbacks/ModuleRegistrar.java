/*
 * Provides five shared no-argument functions. Each reads one static companion or factory field,
 * chosen by id, and returns Unit. Reading a static field makes the JVM initialize its class on
 * first access.
 */
package app.agenda.callbacks;

import app.agenda.AgendaListFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsFragment;

public final class ModuleRegistrar implements kotlin.jvm.functions.Function0 {
    public static final ModuleRegistrar REGISTER_AGENDA = new ModuleRegistrar(0);
    public static final ModuleRegistrar REGISTER_PROFILE_PARSER = new ModuleRegistrar(1);
    public static final ModuleRegistrar REGISTER_SEARCH = new ModuleRegistrar(2);
    public static final ModuleRegistrar REGISTER_PROFILE = new ModuleRegistrar(3);
    public static final ModuleRegistrar REGISTER_SPECIALIST = new ModuleRegistrar(4);

    /**
     * 0 reads the session details companion, 1 the agenda list companion, 2 the global search
     * companion, 3 the profile activity companion, and any other value the specialist details
     * factory.
     */
    public final int id;

    public ModuleRegistrar(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
                break;
            case 1:
                AgendaListFragment.Companion companion2 = AgendaListFragment.COMPANION;
                break;
            case 2:
                GlobalSearchFragment.Companion companion3 = GlobalSearchFragment.Companion;
                break;
            case 3:
                ProfileActivity.Companion companion4 = ProfileActivity.Companion;
                break;
            default:
                SpecialistDetailsFragment.Factory companion5 = SpecialistDetailsFragment.Factory;
                break;
        }
        // The result is always Unit whichever branch ran, so callers get no value back.
        return kotlin.Unit.INSTANCE;
    }
}
