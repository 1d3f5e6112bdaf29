/*
 * Dialog button handler that opens the app's settings screen through AppUtils.openAppSettings for
 * the activity given at construction, whatever button was pressed.
 */
package app.common;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class OpenActivityListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        // Throws if the stored activity is null.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        AppUtils.openAppSettings(activity);
    }

    public OpenActivityListener(Activity activity) {
        this.activity = activity;
    }
}
