/*
 * Dialog button handler that closes the dialog and then runs the retry callback it was given.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> retryAction;

    public RetryClickListener(Function0<Unit> retryAction) {
        this.retryAction = retryAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0<Unit> retryAction = this.retryAction;
        Intrinsics.checkNotNullParameter(retryAction, "$retryAction");
        // The dialog is closed before the retry runs, so anything the retry displays appears after
        // this dialog is gone.
        dialogInterface.dismiss();
        retryAction.invoke();
    }
}
