/*
 * Function0 that returns Unit with no side effects. ZERO and ONE are shared instances; the variant
 * selects between two branches that both return Unit, so either instance serves as an empty
 * callback.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action that does nothing and returns Unit for either variant
public final class NoOpAction implements Function0 {
    public static final NoOpAction ZERO = new NoOpAction(0);
    public static final NoOpAction ONE = new NoOpAction(1);
    public final int variant;

    public NoOpAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
