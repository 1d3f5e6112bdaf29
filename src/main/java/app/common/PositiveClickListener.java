/*
 * Dialog button handler that runs the Function0 supplied at construction on any button press; it
 * does not dismiss the dialog itself.
 */
package app.common;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Function0 onPositiveButtonClick;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.onPositiveButtonClick;
        // Throws if the stored callback is null, so nothing runs.
        Intrinsics.checkNotNullParameter(function0, "$onPositiveButtonClick");
        function0.invoke();
    }

    public PositiveClickListener(Function0 function0) {
        this.onPositiveButtonClick = function0;
    }
}
