/*
 * View click handler that holds a StartupActivity and passes each click to its static
 * sendFeedbackEmail helper, bracketed by the monitoring library's enter and exit callbacks.
 */
package app.ui;

import android.view.View;

import com.selrito.conferencenavigator.StartupActivity;

import com.dynatrace.android.callback.Callback;

public final class ExitClickListener implements View.OnClickListener {
    public final StartupActivity activity;

    public ExitClickListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override
    public final void onClick(View view) {
        StartupActivity startupActivity = this.activity;
        Callback.onClick_ENTER(view);
        try {
            // "Contact us" on the rooted-device dialog writes to the feedback address.
            StartupActivity.sendFeedbackEmail(startupActivity);
        } finally {
            // Runs even if sending the email throws, so every enter callback gets its matching
            // exit.
            Callback.onClick_EXIT();
        }
    }
}
