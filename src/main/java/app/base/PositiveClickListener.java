/*
 * Positive-button listener that runs the action passed to its constructor and then closes the
 * dialog.
 */
package app.base;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

    public PositiveClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        this.onPositiveButtonClick = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        kotlin.jvm.functions.Function0 onPositiveButtonClick = this.onPositiveButtonClick;
        int UNSET_VALUE = SelritoBaseFragment.UNSET_VALUE;
        // A null action passed to the constructor is rejected only here, at click time, with an
        // exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPositiveButtonClick, "$onPositiveButtonClick");
        onPositiveButtonClick.invoke();
        // Dismissal comes after the action, so an exception from the action leaves the dialog
        // open.
        dialogInterface.dismiss();
    }
}
