package app.feedback.fragment;

import gn.e0_2;

public final class IgnoreBooleanAction implements un.l_2 {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final IgnoreBooleanAction instance = new IgnoreBooleanAction();

    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        PendingFeedbackFragment.Companion companion = PendingFeedbackFragment.Companion;
        return e0_2.a;
    }

}
