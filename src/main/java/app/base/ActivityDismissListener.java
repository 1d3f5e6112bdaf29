/*
 * Negative-button handler for the calendar prompt: it dismisses the dialog, then calls
 * AppUtils.onCalendarPermissionHandled with the stored activity, the same call
 * PermissionResultCallback makes after a permission result.
 */
package app.base;

import android.app.Activity;
import android.content.DialogInterface;

import app.common.AppUtils;

public final class ActivityDismissListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ActivityDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        AppUtils.onCalendarPermissionHandled(this.activity);
    }
}
