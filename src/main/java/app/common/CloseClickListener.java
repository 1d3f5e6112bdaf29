/*
 * Dismisses the dialog on any button press; being stateless, its one shared INSTANCE can serve
 * every dialog that needs a close action.
 */
package app.common;

import android.content.DialogInterface;

public final class CloseClickListener implements DialogInterface.OnClickListener {
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    public CloseClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
