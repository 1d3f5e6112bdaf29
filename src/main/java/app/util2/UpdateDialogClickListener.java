package app.util2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dynatrace.android.callback.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the update dialog's positive button. It opens the app's store page through
 * AppUtilsKt.openInPlayStore. Then, only if dismissOnClick is set, it runs the negative action and
 * dismisses the dialog. The Callback enter/exit pair wraps the work, with exit in finally so it
 * runs even if opening the store throws.
 */
public final class UpdateDialogClickListener implements View.OnClickListener {

    public final Activity activity;

    public final boolean dismissOnClick;

    public final Function0 negativeAction;

    public final AlertDialog dialog;

    public UpdateDialogClickListener(Activity activity, boolean dismissOnClick, Function0 negativeAction, AlertDialog dialog) {
        this.activity = activity;
        this.dismissOnClick = dismissOnClick;
        this.negativeAction = negativeAction;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        try {
            Activity activity = this.activity;
            boolean dismiss = this.dismissOnClick;
            Function0 negativeAction = this.negativeAction;
            AlertDialog alertDialog = this.dialog;
            // These checks run before the store page is opened, so a null argument throws before
            // anything visible happens.
            Intrinsics.checkNotNullParameter(activity, "$this_appUpdateAlert");
            Intrinsics.checkNotNullParameter(negativeAction, "$negativeAction");
            Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
            AppUtilsKt.openInPlayStore(activity);
            // When the flag is false the dialog stays open after the press, and negativeAction is
            // not run.
            if (dismiss) {
                negativeAction.invoke();
                alertDialog.dismiss();
            }
        } finally {
            Callback.onClick_EXIT();
        }
    }
}
