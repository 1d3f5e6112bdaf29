/*
 * No-argument Kotlin function with two shared constants: NO_OP for kind 0 and EXHIBITOR for any
 * other kind. Both branches end by returning Unit.INSTANCE, so either constant fits where a
 * Function0 callback returning Unit is expected.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExhibitorOrNoOpAction implements Function0 {
    public final int kind;

    public static final ExhibitorOrNoOpAction NO_OP = new ExhibitorOrNoOpAction(0);
    public static final ExhibitorOrNoOpAction EXHIBITOR = new ExhibitorOrNoOpAction(1);

    public ExhibitorOrNoOpAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                ExhibitorDetailsFragment.Companion factory = ExhibitorDetailsFragment.Companion;
                return Unit.INSTANCE;
        }
    }
}
