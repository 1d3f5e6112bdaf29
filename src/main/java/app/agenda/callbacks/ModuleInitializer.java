/*
 * Provides five shared no-argument functions, and each does nothing but read one companion object
 * chosen by id and return Unit. Reading a static field makes the JVM initialize its class on first
 * access, so an invocation can trigger that class's static initialization.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;

import app.home.fragment.AttendeeOptinBottomSheetFragment;

public final class ModuleInitializer implements kotlin.jvm.functions.Function0 {
    public static final ModuleInitializer INIT_AGENDA = new ModuleInitializer(0);
    public static final ModuleInitializer INIT_ATTENDEE = new ModuleInitializer(1);
    public static final ModuleInitializer INIT_SURVEY = new ModuleInitializer(2);
    public static final ModuleInitializer INIT_EXHIBITOR = new ModuleInitializer(3);
    public static final ModuleInitializer INIT_DEFAULT = new ModuleInitializer(4);

    /**
     * 0, 1 and 3 read the session, attendee and exhibitor detail companions, 2 does nothing, and
     * every other value reads the attendee opt-in bottom sheet companion.
     */
    public final int id;

    public ModuleInitializer(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
                break;
            case 1:
                AttendeeDetailsFragment.Companion companion2 = AttendeeDetailsFragment.Companion;
                break;
            case 2:
                break;
            case 3:
                ExhibitorDetailsFragment.Companion companion3 = ExhibitorDetailsFragment.Companion;
                break;
            default:
                AttendeeOptinBottomSheetFragment.Companion companion4 = AttendeeOptinBottomSheetFragment.Companion;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
