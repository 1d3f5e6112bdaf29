/*
 * Runs after a Boolean result: it invokes the captured callback and then, if enabled was true at
 * construction, re-enables the fragment's action button. The binding is read only at call time,
 * after the callback has run. If the binding is not initialised, the call throws
 * UninitializedPropertyAccessException even though the callback's work is already done.
 */
package app.feedback.fragment;

import android.view.View;

import app.binding.SwipeListBinding;

import kotlin.Unit;

public final class InvokeThenEnableAction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 callback;
    public final boolean enabled;
    public final ConferenceFeedbackFragment fragment;

    public InvokeThenEnableAction(kotlin.jvm.functions.Function0 callback, boolean enabled, ConferenceFeedbackFragment fragment) {
        this.callback = callback;
        this.enabled = enabled;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.jvm.functions.Function0 callback = this.callback;
        boolean enabled = this.enabled;
        ConferenceFeedbackFragment fragment = this.fragment;
        // The value is only unboxed, so a null argument throws before the callback runs.
        boolean it = (boolean) p0;
        // The callback always runs first; the button is re-enabled afterwards only when enabled
        // was set at construction, whatever the boolean argument.
        callback.invoke();
        if (enabled) {
            SwipeListBinding binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View actionButton = binding.actionButton;
            // A null action button skips the re-enable without an error.
            if (actionButton != null) {
                actionButton.setEnabled(true);
            }
        }

        return Unit.INSTANCE;
    }

}
