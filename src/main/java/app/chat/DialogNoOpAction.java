package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action keyed by kind; all four branches return Unit.INSTANCE with no other work.
 */
public final class DialogNoOpAction implements Function0 {
    public static final DialogNoOpAction UNIT;
    public static final DialogNoOpAction EXHIBITOR;
    public static final DialogNoOpAction PLAIN;
    public static final DialogNoOpAction FALLBACK;
    public final int kind;

    static {
        UNIT = new DialogNoOpAction(0);
        EXHIBITOR = new DialogNoOpAction(1);
        PLAIN = new DialogNoOpAction(2);
        FALLBACK = new DialogNoOpAction(3);
    }

    public DialogNoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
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
