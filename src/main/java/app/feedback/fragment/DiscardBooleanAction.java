/*
 * Takes a Boolean, unboxes it and returns Unit, so the value is discarded. A null or non-Boolean
 * argument throws during the cast or the unboxing.
 */
package app.feedback.fragment;

import kotlin.Unit;

public final class DiscardBooleanAction implements kotlin.jvm.functions.Function1 {
    /**
     * Stateless and shared; only casts its argument.
     */
    public static final DiscardBooleanAction instance = new DiscardBooleanAction();

    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        return Unit.INSTANCE;
    }

}
