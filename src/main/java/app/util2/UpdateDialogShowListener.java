package app.util2;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the update dialog is shown. It may invoke positiveAction at once, and it then installs
 * an UpdateDialogClickListener on the positive button, built from the same activity, flag,
 * negative action and dialog. Setting the button's click listener directly replaces AlertDialog's
 * default handler, so the dialog closes on that press only when the flag tells the click listener
 * to dismiss it.
 */
public final class UpdateDialogShowListener implements DialogInterface.OnShowListener {

    public final boolean dismissOnAction;

    public final Function0 positiveAction;

    public final AlertDialog dialog;

    public final Activity activity;

    public final Function0 negativeAction;

    public UpdateDialogShowListener(boolean dismissOnAction, Function0 positiveAction, AlertDialog dialog, Activity activity, Function0 negativeAction) {
        this.dismissOnAction = dismissOnAction;
        this.positiveAction = positiveAction;
        this.dialog = dialog;
        this.activity = activity;
        this.negativeAction = negativeAction;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Function0 negativeAction = this.negativeAction;
        AlertDialog alertDialog = this.dialog;
        Activity activity = this.activity;
        Function0 positiveAction = this.positiveAction;
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "$this_appUpdateAlert");
        Intrinsics.checkNotNullParameter(negativeAction, "$negativeAction");
        // positiveAction may be null. It runs once at show time, not on click, and only when
        // dismissOnAction is true.
        if (this.dismissOnAction && positiveAction != null) {
            positiveAction.invoke();
        }
        // -1 is DialogInterface.BUTTON_POSITIVE. AlertDialog creates its buttons only once it is
        // shown, which is why this lookup happens in onShow.
        Button button = alertDialog.getButton(-1);
        button.setOnClickListener(new UpdateDialogClickListener(activity, this.dismissOnAction, negativeAction, alertDialog));
    }
}
