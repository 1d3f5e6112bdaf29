/*
 * Zero-argument callback that does nothing and returns Unit, usable where a non-null no-op action
 * is required.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    /**
     * One shared instance suffices because the class holds no state.
     */
    public static final EmptyAction INSTANCE;

    static {
        INSTANCE = new EmptyAction();
    }

    @Override
    public final Object invoke() {
        SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
        return Unit.INSTANCE;
    }
}
