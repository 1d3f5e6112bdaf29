/*
 * Shared zero-argument callback that does nothing and returns Unit, for callers that need a
 * placeholder action.
 */
package app.exhibitor.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
