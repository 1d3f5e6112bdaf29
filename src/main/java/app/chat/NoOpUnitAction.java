package app.chat;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import com.selrito.conferencenavigator.modules.streaming.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action selected by kind; every branch returns Unit.INSTANCE, so callers may invoke
 * any instance without side effects beyond touching a companion object.
 */
public final class NoOpUnitAction implements Function0 {
    public static final NoOpUnitAction UNIT;
    public static final NoOpUnitAction EXHIBITOR;
    public static final NoOpUnitAction PLAYER;
    public final int kind;

    static {
        UNIT = new NoOpUnitAction(0);
        EXHIBITOR = new NoOpUnitAction(1);
        PLAYER = new NoOpUnitAction(2);
    }

    public NoOpUnitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, not just 2, takes the default branch.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
