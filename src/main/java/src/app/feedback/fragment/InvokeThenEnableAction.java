package app.feedback.fragment;

import android.view.View;

import app.binding.SwipeListBinding;

import gn.e0_2;

public final class InvokeThenEnableAction implements un.l_2 {
    public final un.a_2 callback;
    public final boolean enabled;
    public final OverallFeedbackFragment fragment;

    public InvokeThenEnableAction(un.a_2 callback, boolean enabled, OverallFeedbackFragment fragment) {
        this.callback = callback;
        this.enabled = enabled;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        un.a_2 callback = this.callback;
        boolean enabled = this.enabled;
        OverallFeedbackFragment fragment = this.fragment;
        boolean it = (boolean) p0;
        // The callback always runs first; the button is re-enabled afterwards only when enabled
        // was set at construction, whatever the boolean argument.
        callback.invoke();
        if (enabled) {
            SwipeListBinding binding = fragment.binding;
            if (binding == null) {
                vn.k_2.m("binding");
                throw null;
            }

            View actionButton = binding.actionButton;
            if (actionButton != null) {
                actionButton.setEnabled(true);
            }
        }

        return e0_2.a;
    }

}
