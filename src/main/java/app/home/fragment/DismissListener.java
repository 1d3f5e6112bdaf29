/*
 * Dialog button handler that dismisses the dialog it is attached to; the shared instance holds no
 * state, so any dialog can reuse it.
 */
package app.home.fragment;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
