/*
 * Stateless shared click handler that dismisses the clicked dialog; ShowErrorCoroutine uses it for
 * its OK button.
 */
package app.base;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
