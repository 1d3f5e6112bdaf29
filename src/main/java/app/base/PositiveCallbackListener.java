/*
 * Behaves like PositiveCallbackDismissListener: the callback runs first and the explicit dismiss
 * follows, so a callback that throws skips the dismiss and the exception propagates.
 */
package app.base;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositiveCallbackListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> $onPositiveButtonClick;

    public PositiveCallbackListener(Function0<Unit> function0) {
        this.$onPositiveButtonClick = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.$onPositiveButtonClick.invoke();
        dialogInterface.dismiss();
    }
}
