/*
 * A shared instance, returning Unit, for places that need a Function0 but have nothing to run.
 */
package app.attendee.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callback that does nothing. */
public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
