package app.feedback.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import java.util.List;

/**
 * Stores the received appointments and launches a follow-up coroutine while the fragment is attached.
 * @param fragment container fragment
 */
public final class FeedbackListReceiver implements kotlin.jvm.functions.Function1 {
    public final PendingFeedbackFragment fragment;

    public FeedbackListReceiver(PendingFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        PendingFeedbackFragment fragment = this.fragment;
        List appointments = (List) p0;
        PendingFeedbackFragment.Companion companion = PendingFeedbackFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        // A detached fragment drops the list without storing it, so the follow-up coroutine only
        // runs with a valid context.
        if (context != null) {
            fragment.appointments = appointments;
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PendingFeedbackFragment$f(fragment, context, null));
        }

        return Unit.INSTANCE;
    }

}
