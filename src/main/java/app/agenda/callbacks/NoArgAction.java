/*
 * Dialog callback whose invoke only returns Unit for every kind; the three shared instances differ
 * in nothing but their kind value.
 */
package app.agenda.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-arg callback used for dialog actions.
 */
public final class NoArgAction implements Function0 {
    public final int kind;

    public NoArgAction(int kind) {
        this.kind = kind;
    }

    /**
     * ExhibitorMeetingClickAction passes NO_OP as a dialog action.
     */
    public static final NoArgAction NO_OP = new NoArgAction(0);
    public static final NoArgAction SECOND_ACTION = new NoArgAction(1);
    public static final NoArgAction THIRD_ACTION = new NoArgAction(2);

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
