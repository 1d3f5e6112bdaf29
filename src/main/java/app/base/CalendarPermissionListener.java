/*
 * Positive-button handler of the calendar prompt; a click starts the activity's
 * calendarPermissionLauncher and leaves the outcome to that launcher's result callback.
 */
package app.base;

import android.app.Activity;
import android.content.DialogInterface;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;

public final class CalendarPermissionListener implements DialogInterface.OnClickListener {
    public final Activity $activity;
    public final SelritoBaseActivity this$0;

    public CalendarPermissionListener(SelritoBaseActivity selritoBaseActivity, Activity activity) {
        this.this$0 = selritoBaseActivity;
        this.$activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Write and read are asked for together because PermissionResultCallback runs the sync
        // only when both come back granted.
        this.this$0.calendarPermissionLauncher.launch(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"});
    }
}
