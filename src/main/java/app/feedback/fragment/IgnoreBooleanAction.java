package app.feedback.fragment;

import kotlin.Unit;

public final class IgnoreBooleanAction implements kotlin.jvm.functions.Function1 {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final IgnoreBooleanAction instance = new IgnoreBooleanAction();

    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        return Unit.INSTANCE;
    }

}
