/*
 * No-argument Kotlin function with three shared constants, NO_OP, EXHIBITOR and DEFAULT. Each
 * branch, including the default for any other constructor value, ends by returning Unit.INSTANCE.
 * The constants can therefore be passed wherever a Function0 callback returning Unit is expected.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExhibitorNoOpAction implements Function0 {
    public final int kind;

    public static final ExhibitorNoOpAction NO_OP = new ExhibitorNoOpAction(0);
    public static final ExhibitorNoOpAction EXHIBITOR = new ExhibitorNoOpAction(1);
    public static final ExhibitorNoOpAction DEFAULT = new ExhibitorNoOpAction(2);

    public ExhibitorNoOpAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                ExhibitorDetailsFragment.Companion factory = ExhibitorDetailsFragment.Companion;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
