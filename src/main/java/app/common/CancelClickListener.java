/*
 * Dialog button handler that dismisses the dialog whatever button was pressed; it holds no state,
 * so the single INSTANCE can be shared by any number of dialogs.
 */
package app.common;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    public CancelClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
