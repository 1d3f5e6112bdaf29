/*
 * Click handler that passes the notification toggle on to NotificationOptinJob, wrapped in
 * Dynatrace click tracing.
 */
package app.settings2;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;
import com.selrito.conferencenavigator.modules.NotificationOptinJob;
import com.urbanairship.PrivacyManager;
import com.urbanairship.push.PushManager;


public final class PermissionClickListener implements View.OnClickListener {
    public final PushManager pushSettings;
    public final SelritoSettingsActivity activity;
    public final PrivacyManager handler;
    /**
     * Captured when the listener is built; the clicked view's state is never read.
     */
    public final boolean isChecked;

    /**
     * All four values are fixed at construction and passed through as they are.
     */
    public PermissionClickListener(SelritoSettingsActivity activity, boolean isChecked, PrivacyManager handler, PushManager pushSettings) {
        this.activity = activity;
        this.isChecked = isChecked;
        this.handler = handler;
        this.pushSettings = pushSettings;
    }

    @Override
    public final void onClick(View view) {
        SelritoSettingsActivity activity = this.activity;
        boolean isChecked = this.isChecked;
        PrivacyManager handler = this.handler;
        PushManager pushSettings = this.pushSettings;
        // ENTER is paired with EXIT on both the normal path and the exception path, so tracing
        // stays balanced. The exception is rethrown unchanged.
        Callback.onClick_ENTER(view);
        try {
            NotificationOptinJob.handleNotificationToggle(activity, isChecked, handler, pushSettings);
            Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            Callback.onClick_EXIT();
            throw e;
        }
    }
}
