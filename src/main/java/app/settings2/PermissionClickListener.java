package app.settings2;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity.NotificationOptinJob;

import dialog.PromptController;

/**
 * Click handler that runs the notification toggle logic between trace start and end markers.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final com.urbanairship.push.b_2 $pushSettings;
    public final SelritoSettingsActivity activity;
    public final PromptController handler;
    public final boolean isChecked;

    public PermissionClickListener(SelritoSettingsActivity activity, boolean isChecked, PromptController handler, com.urbanairship.push.b_2 pushSettings) {
        this.activity = activity;
        this.isChecked = isChecked;
        this.handler = handler;
        this.$pushSettings = pushSettings;
    }

    @Override
    public final void onClick(View view) {
        SelritoSettingsActivity activity = this.activity;
        boolean isChecked = this.isChecked;
        PromptController handler = this.handler;
        com.urbanairship.push.b_2 pushSettings = this.$pushSettings;
        // The end marker runs on both success and failure, so every start is matched before the
        // exception propagates.
        Callback.onClick_ENTER(view);
        try {
            NotificationOptinJob.handleToggleClick(activity, isChecked, handler, pushSettings);
            Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            Callback.onClick_EXIT();
            throw e;
        }
    }
}
