/*
 * Shared click listener that, for any button, sets the static ApiEndpoints.isDebugLogging flag to
 * true and then dismisses the dialog.
 */
package app.util2;

import android.content.DialogInterface;

public final class DialogActions implements DialogInterface.OnClickListener {
    public static final DialogActions INSTANCE = new DialogActions();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ApiEndpoints.isDebugLogging = true;
        dialog.dismiss();
    }
}
