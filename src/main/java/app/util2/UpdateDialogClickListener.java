package app.util2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.http.TraceHelper;
import un.a_2;
import vn.k_2;

/**
 * Click handler for the update dialog's positive button. It replaces the button's default dismiss
 * behaviour.
 */
public final class UpdateDialogClickListener implements View.OnClickListener {

    public final Activity activity;

    public final boolean dismissOnClick;

    public final a_2 negativeAction;

    public final AlertDialog dialog;

    public UpdateDialogClickListener(Activity activity, boolean dismissOnClick, a_2 negativeAction, AlertDialog dialog) {
        this.activity = activity;
        this.dismissOnClick = dismissOnClick;
        this.negativeAction = negativeAction;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The finally block makes endTrace run even when opening the store throws.
        TraceHelper.beginTrace(view);
        try {
            Activity activity = this.activity;
            boolean dismiss = this.dismissOnClick;
            a_2 negativeAction = this.negativeAction;
            AlertDialog alertDialog = this.dialog;
            k_2.f(activity, "$this_appUpdateAlert");
            k_2.f(negativeAction, "$negativeAction");
            k_2.f(alertDialog, "$dialog");
            AppUtilsKt.openInPlayStore(activity);
            // Without dismissOnClick the dialog stays open after the store is opened, and
            // negativeAction does not run.
            if (dismiss) {
                negativeAction.invoke();
                alertDialog.dismiss();
            }
        } finally {
            TraceHelper.endTrace();
        }
    }
}
