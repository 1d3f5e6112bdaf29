/*
 * Zero-argument callback that returns Unit with no side effects on either kind; PRIMARY and
 * SECONDARY differ only in kind. RelatedSessionRemoveAgendaAction passes PRIMARY to
 * handleAgendaAddRemove as its completion action.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyReturnAction implements Function0 {
    public static final EmptyReturnAction PRIMARY;
    public static final EmptyReturnAction SECONDARY;
    // Selects which callback body runs.
    public final int kind;

    static {
        PRIMARY = new EmptyReturnAction(0);
        SECONDARY = new EmptyReturnAction(1);
    }

    public EmptyReturnAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
