/*
 * Click handler that runs the stored callback and then dismisses the dialog; if the callback
 * throws, the dismiss call is skipped and the exception leaves onClick.
 */
package app.base;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NegativeCallbackListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> $onNegativeButtonClick;

    public NegativeCallbackListener(Function0<Unit> function0) {
        this.$onNegativeButtonClick = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.$onNegativeButtonClick.invoke();
        dialogInterface.dismiss();
    }
}
