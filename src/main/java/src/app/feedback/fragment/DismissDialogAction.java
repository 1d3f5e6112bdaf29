package app.feedback.fragment;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import network.shared.AgendaEvent;

import gn.e0_2;

import nq.s0_2;

public final class DismissDialogAction implements un.l_2 {
    public final Context context;
    public final OverallFeedbackFragment fragment;
    public final Dialog dialog;

    public DismissDialogAction(Context context, OverallFeedbackFragment fragment, Dialog dialog) {
        this.context = context;
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public final Object invoke(Object p0) {
        Context context = this.context;
        OverallFeedbackFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        boolean success = (boolean) p0;
        OverallFeedbackFragment.Companion companion = OverallFeedbackFragment.Companion;
        vn.k_2.f(context, "$context");
        vn.k_2.f(fragment, "this$0");
        vn.k_2.f(dialog, "$dialog");
        // Either a successful result or feedback already loaded resets the button; only when both
        // are false is feedback reloaded in the background.
        if (success || fragment.feedbackLoaded) {
            fragment.resetUpdateButton();
        } else {
            ai.a_2.e(ViewModelKt.getViewModelScope(fragment.getViewModel()), s0_2.b, null, new ReloadFeedbackCoroutine(context, fragment, null), 2);
        }

        dialog.dismiss();
        // Posted after the dialog is dismissed so listeners see the closed state.
        os.b_2.b().f(new AgendaEvent(125, "", 0L, null, null, 60));
        return e0_2.a;
    }
}
