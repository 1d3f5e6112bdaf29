package app.ui;

import android.view.View;

import com.selrito.conferencenavigator.StartupActivity;

import app.http.TraceHelper;

/**
 * Negative button handler that routes to the activity's exit handling inside a trace span.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final StartupActivity activity;

    public ExitClickListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override
    public final void onClick(View view) {
        StartupActivity startupActivity = this.activity;
        TraceHelper.beginTrace(view);
        try {
            StartupActivity.handleExitClick(startupActivity);
        } finally {
            TraceHelper.endTrace();
        }
    }
}
