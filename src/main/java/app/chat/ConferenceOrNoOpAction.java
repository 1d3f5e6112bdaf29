/*
 * No-argument Kotlin function with three shared constants, NO_OP, CONFERENCE and DEFAULT. Every
 * kind, including any other value passed to the constructor, just returns Unit.INSTANCE. Any of
 * them therefore fits where a Function0 callback returning Unit is expected.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConferenceOrNoOpAction implements Function0 {
    public final int kind;

    public static final ConferenceOrNoOpAction NO_OP = new ConferenceOrNoOpAction(0);
    public static final ConferenceOrNoOpAction CONFERENCE = new ConferenceOrNoOpAction(1);
    public static final ConferenceOrNoOpAction DEFAULT = new ConferenceOrNoOpAction(2);

    public ConferenceOrNoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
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
