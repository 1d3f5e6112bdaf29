/*
 * Decides, when run, whether to start the calendar sync for the activity's conference, show the
 * calendar permission prompt, or do nothing. It combines the stored CALENDAR_PERMISSION_ASKED
 * flag, the current status from AppUtils.checkCalendarPermission and the three flags fixed at
 * construction. The prompt's buttons hand off to CalendarPermissionListener, which launches the
 * permission request, or to ActivityDismissListener, which ends the flow.
 */
package app.base;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

import app.common.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.CalendarPermissionStatus;
import app.util2.PreferencesManager;
import kotlin.NoWhenBranchMatchedException;

public final class CalendarPermissionRequest implements Runnable {

    public final SelritoBaseActivity activity;
    public final boolean forcePrompt;
    public final boolean askPermission;
    public final long windowMillis;

    public CalendarPermissionRequest(SelritoBaseActivity activity, boolean forcePrompt, boolean askPermission, long windowMillis) {
        this.activity = activity;
        this.forcePrompt = forcePrompt;
        this.askPermission = askPermission;
        this.windowMillis = windowMillis;
    }

    @Override
    public final void run() {
        SelritoBaseActivity activity;
        activity = this.activity;
        boolean forcePrompt;
        forcePrompt = this.forcePrompt;
        boolean askPermission;
        askPermission = this.askPermission;
        long window;
        window = this.windowMillis;

        long conferenceId = activity.conferenceId;
        // The flag defaults to false when the activity has no settings or no app-level
        // preferences, so such a run may still prompt.
        boolean alertShown = false;
        PreferencesManager settings = activity.getSettings();
        SharedPreferences preferences;
        if (settings != null && (preferences = settings.appLevelPrefs) != null) {
            alertShown = preferences.getBoolean("CALENDAR_PERMISSION_ASKED", false);
        }

        SelritoBaseActivity.SyncCalendarFunction syncCalendarFunction = new SelritoBaseActivity.SyncCalendarFunction(activity);
        SelritoBaseActivity.SetCalendarAlertShownFunction setCalendarAlertShownFunction = new SelritoBaseActivity.SetCalendarAlertShownFunction(activity);
        CalendarPermissionStatus calendarStatus = AppUtils.checkCalendarPermission(activity);

        // Only two outcomes act: GRANTED without askPermission syncs, and CAN_ASK with every
        // prompt condition met shows the dialog; GRANTED with askPermission, DENIED and CAN_ASK
        // with a failed condition all end without any call.
        switch (calendarStatus) {
            case GRANTED:
                if (!askPermission) {
                    syncCalendarFunction.invoke(conferenceId);
                    return;
                }
                break;
            case DENIED:
                break;
            case CAN_ASK:
                // With forcePrompt false the window decides: a windowMillis of 0 or less gives no
                // dialog, while 1 or more allows one; an inactive activity also gets no dialog.
                if (!alertShown && askPermission && (forcePrompt || window > 0) &&
                    AppUtilsKt.isActivityActive(activity)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setMessage(AppUtilsKt.getLocalizedString(activity, R.string.cal_alert_details))
                        .setPositiveButton(AppUtilsKt.getLocalizedString(activity, R.string.allow),
                            new CalendarPermissionListener(activity, activity))
                        .setNegativeButton(AppUtilsKt.getLocalizedString(activity, R.string.dont_allow),
                            new ActivityDismissListener(activity))
                        .setCancelable(false);
                    // The dialog is not cancelable, so only its two buttons can end it.
                    builder.show();
                    // Marked right after show(), before the user has pressed either button.
                    setCalendarAlertShownFunction.invoke();
                    return;
                }
                break;
            default:
                // Reached only for a status outside the three listed constants.
                throw new NoWhenBranchMatchedException();
        }
    }
}
