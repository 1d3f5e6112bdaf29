/*
 * Reacts to the result of a feedback dialog shown by ConferenceFeedbackFragment. invoke unboxes
 * the result and either resets the fragment's update button or launches
 * SubmitFeedbackCoroutineKt.submitFeedback on the IO dispatcher in the view model's scope. It then
 * dismisses the captured dialog and posts an AgendaEvent on the default EventBus. The context,
 * fragment and dialog all come from the constructor and are null-checked on every call.
 */
package app.feedback.fragment;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import network.shared.AgendaEvent;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

public final class DismissDialogAction implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final ConferenceFeedbackFragment fragment;
    public final Dialog dialog;

    public DismissDialogAction(Context context, ConferenceFeedbackFragment fragment, Dialog dialog) {
        this.context = context;
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public final Object invoke(Object p0) {
        Context context = this.context;
        ConferenceFeedbackFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        // A null argument throws NullPointerException here on unboxing, before the dialog is
        // dismissed.
        boolean success = (boolean) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Either a successful result or feedback already loaded resets the button; only when both
        // are false is feedback reloaded in the background.
        if (success || fragment.feedbackLoaded) {
            fragment.resetUpdateButton();
        } else {
            // launch returns at once without waiting, so the dialog is dismissed and the event
            // posted before submitFeedback finishes.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubmitFeedbackCoroutineKt.submitFeedback(context, fragment, continuation));
        }

        dialog.dismiss();
        // Posted after the dialog is dismissed so listeners see the closed state.
        org.greenrobot.eventbus.EventBus.getDefault().post(new AgendaEvent(125, "", 0L, null, null, 60));
        return Unit.INSTANCE;
    }
}
