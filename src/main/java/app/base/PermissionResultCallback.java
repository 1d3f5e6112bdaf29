package app.base;

import androidx.activity.result.ActivityResultCallback;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;

import java.util.Map;
import java.util.Objects;

import app.common.AppUtils;

/**
 * Serves both as a permission result callback and as a player listener notifier; the target type
 * depends on which role is used.
 */
public final class PermissionResultCallback implements ActivityResultCallback, ne.v_2.a_2 {
    public final Object target;

    public PermissionResultCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        jc.m0_2 player = (jc.m0_2) this.target;
        ((jc.d2_2.c_2) obj).onAvailableCommandsChanged(player.M);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        SelritoBaseActivity activity = (SelritoBaseActivity) this.target;
        Map map = (Map) obj;
        Object writeResult = map.get("android.permission.WRITE_CALENDAR");
        Boolean granted = Boolean.TRUE;
        // Objects.equals treats missing or null entries as not granted; both permissions are
        // needed.
        if (Objects.equals(writeResult, granted) && Objects.equals(map.get("android.permission.READ_CALENDAR"), granted)) {
            activity.syncCalendar(activity.conferenceId);
        }
        // Runs whether or not permission was granted.
        AppUtils.onCalendarPermissionHandled(activity);
    }
}
