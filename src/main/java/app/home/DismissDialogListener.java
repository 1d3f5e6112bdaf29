/*
 * Stateless button handler. The shared INSTANCE can be attached to any number of dialogs and
 * ignores which button was pressed.
 */
package app.home;

import android.content.DialogInterface;

// Click listener that only dismisses the dialog
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
