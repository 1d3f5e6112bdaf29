package app.feedback.fragment;

import app.binding.SubmittedFeedbackFragmentBinding;

import kotlin.Unit;

public final class RefreshStopAction implements kotlin.jvm.functions.Function0 {
    public final PendingFeedbackFragment fragment;

    public RefreshStopAction(PendingFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PendingFeedbackFragment fragment = this.fragment;
        PendingFeedbackFragment.Companion companion = PendingFeedbackFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        SubmittedFeedbackFragmentBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Only stops the refresh indicator; a missing binding throws.
            binding.swipeRefresh.setRefreshing(false);
            return Unit.INSTANCE;
        }

    }

}
