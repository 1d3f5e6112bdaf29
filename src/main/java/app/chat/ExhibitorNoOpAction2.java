package app.chat;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action keyed by kind; all four branches return Unit.INSTANCE with no other work.
 */
public final class ExhibitorNoOpAction2 implements Function0 {
    public static final ExhibitorNoOpAction2 UNIT;
    public static final ExhibitorNoOpAction2 EXHIBITOR;
    public static final ExhibitorNoOpAction2 PLAIN;
    public static final ExhibitorNoOpAction2 FALLBACK;
    public final int kind;

    static {
        UNIT = new ExhibitorNoOpAction2(0);
        EXHIBITOR = new ExhibitorNoOpAction2(1);
        PLAIN = new ExhibitorNoOpAction2(2);
        FALLBACK = new ExhibitorNoOpAction2(3);
    }

    public ExhibitorNoOpAction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                ExhibitorDetailsFragment.Companion companion = ExhibitorDetailsFragment.Companion;
                return Unit.INSTANCE;
            }
            case 2:
                return Unit.INSTANCE;
            // Kind 3 and any unknown value fall through to here.
            default:
                return Unit.INSTANCE;
        }
    }
}
