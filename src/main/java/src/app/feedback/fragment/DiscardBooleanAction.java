package app.feedback.fragment;

import gn.e0_2;

public final class DiscardBooleanAction implements un.l_2 {
    /**
     * Stateless and shared; only casts its argument.
     */
    public static final DiscardBooleanAction instance = new DiscardBooleanAction();

    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        return e0_2.a;
    }

}
