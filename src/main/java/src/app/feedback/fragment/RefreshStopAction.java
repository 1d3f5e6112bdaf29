package app.feedback.fragment;

import app.binding.RecyclerLoaderBinding2;

import gn.e0_2;

public final class RefreshStopAction implements un.a_2 {
    public final PendingFeedbackFragment fragment;

    public RefreshStopAction(PendingFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PendingFeedbackFragment fragment = this.fragment;
        PendingFeedbackFragment.Companion companion = PendingFeedbackFragment.Companion;
        vn.k_2.f(fragment, "this$0");
        RecyclerLoaderBinding2 binding = fragment.binding;
        if (binding == null) {
            vn.k_2.m("binding");
            throw null;
        } else {
            // Only stops the refresh indicator; a missing binding throws.
            binding.swipeRefresh.setRefreshing(false);
            return e0_2.a;
        }

    }

}
