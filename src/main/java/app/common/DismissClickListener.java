/*
 * Dialog button handler that dismisses the dialog on any button; it keeps no state, so the one
 * shared INSTANCE is reused rather than creating new listeners.
 */
package app.common;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    public DismissClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
