/*
 * Handles the permission map for the calendar request: it syncs the activity's conference only
 * when both calendar permissions came back granted, and always ends with
 * onCalendarPermissionHandled.
 */
package app.base;

import androidx.activity.result.ActivityResultCallback;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;

import java.util.Map;
import java.util.Objects;

import app.common.AppUtils;

/**
 * The calendar permission result callback of SelritoBaseActivity.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final Object target;

    public PermissionResultCallback(Object target) {
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        SelritoBaseActivity activity = (SelritoBaseActivity) this.target;
        Map map = (Map) obj;
        Object writeResult = map.get("android.permission.WRITE_CALENDAR");
        Boolean granted = Boolean.TRUE;
        // Objects.equals treats a missing key or a null value as not granted; for example,
        // {WRITE_CALENDAR=true, READ_CALENDAR=false} skips the sync.
        if (Objects.equals(writeResult, granted) && Objects.equals(map.get("android.permission.READ_CALENDAR"), granted)) {
            activity.syncCalendarWithAgenda(activity.conferenceId);
        }
        // Runs whether or not the sync ran, matching what the decline button does in
        // ActivityDismissListener.
        AppUtils.onCalendarPermissionHandled(activity);
    }
}
