/*
 * Dialog button handler that always dismisses the dialog first. Then, only when navigate was true
 * at construction, it calls AppUtils.postCalendarRequestEvent with the stored activity.
 */
package app.common;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionalDismissListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final boolean navigate;

    public ConditionalDismissListener(boolean navigate, Activity activity) {
        this.navigate = navigate;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = this.navigate;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Dismissal comes before the event is posted, so the dialog closes whether or not navigate
        // is set.
        dialogInterface.dismiss();
        if (z) {
            AppUtils.postCalendarRequestEvent(activity);
        }
    }
}
