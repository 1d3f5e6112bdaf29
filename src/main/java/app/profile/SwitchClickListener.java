package app.profile;

import android.content.Intent;
import android.view.View;


import com.selrito.conferencenavigator.modules.feedback.FeedbackListActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shared click listener; kind 0 opens the feedback list and any other value dismisses a
 * ServiceNowDialog.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must match kind; otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ProfileActivity activity = (ProfileActivity) this.target;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    long conferenceId = activity.conferenceId;
                    Intent intent = new Intent(activity, FeedbackListActivity.class);
                    // The receiving screen reads the id under the key "CONFERENCE_ID".
                    intent.putExtra("CONFERENCE_ID", conferenceId);
                    activity.startActivity(intent);
                    return;
                } finally {
                    // Exit tracing runs even if starting the activity throws.
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            default:
                serviceNow.ServiceNowDialog dialog = (serviceNow.ServiceNowDialog) this.target;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
        }
    }
}
