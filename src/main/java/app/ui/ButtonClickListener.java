/*
 * Dialog button handler whose type code picks between two actions: closing both the dialog and a
 * MapsDialogFragment, or running a negative-button callback and then closing the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    // Selects which of the bundled click actions runs
    public final int type;
    /**
     * Holds a MapsDialogFragment for type 0 and a Function0 for any other type.
     */
    public final Object target;

    public ButtonClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                MapsDialogFragment mapsDialogFragment = (MapsDialogFragment) this.target;
                dialogInterface.dismiss();
                mapsDialogFragment.dismiss();
                return;
            default:
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$onNegativeButtonClick");
                // The callback runs while the dialog is still showing, and dismissal follows it.
                function0.invoke();
                dialogInterface.dismiss();
                return;
        }
    }
}
