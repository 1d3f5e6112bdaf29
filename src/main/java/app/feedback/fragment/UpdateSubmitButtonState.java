/*
 * Records whether saved feedback was loaded for ConferenceFeedbackFragment and sets the action
 * button to match. The flag is stored on fragment.feedbackLoaded, which DismissDialogAction reads
 * later to choose between resetting the button and submitting. The button then gets the localized
 * update or submit label and an enabled state. Each branch re-reads the binding before every use,
 * and the binding must be set whenever this runs.
 */
package app.feedback.fragment;

import android.content.Context;
import android.view.View;

import app.binding.SwipeListBinding;

import kotlin.Unit;

import app.util2.AppUtilsKt;

import app.feedback.FeedbackViewModel;

public final class UpdateSubmitButtonState implements kotlin.jvm.functions.Function1 {
    public final ConferenceFeedbackFragment fragment;
    public final Context context;

    public UpdateSubmitButtonState(ConferenceFeedbackFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0) {
        ConferenceFeedbackFragment fragment = this.fragment;
        Context context = this.context;
        // A non-Boolean argument throws ClassCastException; null is accepted.
        Boolean feedbackLoaded = (Boolean) p0;
        // A null result is treated as not loaded.
        fragment.feedbackLoaded = feedbackLoaded != null? feedbackLoaded : false;
        SwipeListBinding binding;
        if (fragment.feedbackLoaded) {
            binding = fragment.binding;
            if (binding == null) {
                // A missing binding throws here instead of silently skipping the update.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Loaded feedback shows the update label with the button disabled until answers
            // change.
            binding.actionButton.setText(context != null? AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.update) : null);
            binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View actionButton = binding.actionButton;
            if (actionButton != null) {
                actionButton.setEnabled(false);
            }

        } else {
            binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unloaded feedback shows the submit label, enabled only when the view model reports
            // changed answers; a null view model keeps it disabled.
            binding.actionButton.setText(context != null? AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.submit) : null);
            binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View actionButton = binding.actionButton;
            if (actionButton != null) {
                FeedbackViewModel viewModel = fragment.getViewModel();
                // getAnswersChanged is read once, at this moment; the button does not follow later
                // edits until this callback runs again.
                actionButton.setEnabled(viewModel != null && viewModel.getAnswersChanged());
            }

        }

        return Unit.INSTANCE;
    }

}
