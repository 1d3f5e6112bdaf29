/*
 * Implements a no-argument Kotlin function whose invoke reads one static member of a fragment
 * class, chosen by kind, and returns Unit. The shared constants AGENDA, ATTENDEE, SHARED,
 * GLOBAL_SEARCH and DEFAULT each hold a fixed kind from 0 to 4.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModuleSupplier implements Function0 {
    public static final ModuleSupplier AGENDA = new ModuleSupplier(0);
    public static final ModuleSupplier ATTENDEE = new ModuleSupplier(1);
    public static final ModuleSupplier SHARED = new ModuleSupplier(2);
    public static final ModuleSupplier GLOBAL_SEARCH = new ModuleSupplier(3);
    public static final ModuleSupplier DEFAULT = new ModuleSupplier(4);

    /**
     * Selects the branch in invoke; only 0, 1 and 3 touch a class, and any other value returns
     * Unit without doing anything.
     */
    public final int kind;

    public ModuleSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only reads the module's static state, which makes sure its class is initialised.
        switch (this.kind) {
            case 0:
                SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
                break;
            case 1:
                int i = AttendeeListFragment.DEFAULT_INDEX;
                break;
            // Kind 2 (SHARED) falls through with no effect, the same as kind 4 (DEFAULT), which
            // has no case.
            case 2:
                break;
            case 3:
                GlobalSearchFragment.Companion companion2 = GlobalSearchFragment.Companion;
                break;
        }
        return Unit.INSTANCE;
    }
}
