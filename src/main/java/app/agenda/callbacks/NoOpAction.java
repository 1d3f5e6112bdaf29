/*
 * Zero-argument callback that returns Unit and changes no state. PRIMARY and SECONDARY differ only
 * in which companion they read: SessionDetailsFragment's for kind 0, AgendaListFragment's
 * otherwise. Reading a companion can trigger that class's static initialization on first use.
 */
package app.agenda.callbacks;

import app.agenda.AgendaListFragment;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction PRIMARY;
    public static final NoOpAction SECONDARY;
    // Selects which callback body runs.
    public final int kind;

    static {
        PRIMARY = new NoOpAction(0);
        SECONDARY = new NoOpAction(1);
    }

    public NoOpAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
                break;
            default:
                AgendaListFragment.Companion companion2 = AgendaListFragment.COMPANION;
                break;
        }
        return Unit.INSTANCE;
    }
}
