/*
 * Opens the conference list screen for the fragment's conference id and code when a tap arrives
 * while the fragment still has a context, inside Dynatrace click tracking.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrito.conferencenavigator.modules.conference.ConferenceListActivity;
import com.selrito.conferencenavigator.modules.conference.UpcomingPastConferencesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenConferenceListClickListener implements View.OnClickListener {
    public final UpcomingPastConferencesFragment fragment;

    public OpenConferenceListClickListener(UpcomingPastConferencesFragment upcomingPastConferencesFragment) {
        this.fragment = upcomingPastConferencesFragment;
    }

    @Override
    public final void onClick(View view) {
        UpcomingPastConferencesFragment fragment = this.fragment;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A detached fragment has no context and requireContext would throw, so in that case
            // the tap is ignored.
            if (fragment.getContext() != null) {
                ConferenceListActivity.IntentFactory listCompanion = ConferenceListActivity.IntentFactory;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The conference id and code are read from the fragment at click time, so the
                // values current at that moment are used.
                Intent intent = listCompanion.createIntent(context, fragment.conferenceId, fragment.conferenceCode, "");
                // Brings an existing list activity forward instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                fragment.startActivity(intent);
            }
        } finally {
            // Keeps the Dynatrace enter and exit calls paired even if starting the activity
            // throws.
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
