package app.ui;

import android.view.View;

import com.selrito.conferencenavigator.StartupActivity;

/**
 * "Report an issue" on the startup error dialog: writes to the feedback address with the device
 * details. The dialog stays open.
 */
public final class AccessIssueClickListener implements View.OnClickListener {
    public final StartupActivity activity;
    public final String conferenceCode;
    public final long conferenceId;

    public AccessIssueClickListener(StartupActivity activity, String conferenceCode, long conferenceId) {
        this.activity = activity;
        this.conferenceCode = conferenceCode;
        this.conferenceId = conferenceId;
    }

    @Override
    public void onClick(View view) {
        StartupActivity.sendFeedbackEmail(activity);
    }
}
