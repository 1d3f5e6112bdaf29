package app.feedback.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import gn.e0_2;

import java.util.List;

/**
 * Stores the received appointments and launches a follow-up coroutine while the fragment is attached.
 * @param fragment container fragment
 */
public final class FeedbackListReceiver implements un.l_2 {
    public final PendingFeedbackFragment fragment;

    public FeedbackListReceiver(PendingFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        PendingFeedbackFragment fragment = this.fragment;
        List appointments = (List) p0;
        PendingFeedbackFragment.Companion companion = PendingFeedbackFragment.Companion;
        vn.k_2.f(fragment, "this$0");
        Context context = fragment.getContext();
        // A detached fragment drops the list without storing it, so the follow-up coroutine only
        // runs with a valid context.
        if (context != null) {
            fragment.appointments = appointments;
            ai.a_2.e(ViewModelKt.getViewModelScope(fragment.getViewModel()), sq.o_2.a, null, new PendingFeedbackFragment$f(fragment, context, null), 2);
        }

        return e0_2.a;
    }

}
