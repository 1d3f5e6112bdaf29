/*
 * A Runnable whose action h chooses between two tasks. Action 0 makes the View in i visible
 * through f_2.g. Any other value treats i as a HomeActivity and finishes a pending refresh: it
 * clears refreshPending, then passes the activity's pendingText to the pager adapter's current
 * fragment. An activity with no adapter or no current fragment only has its flag cleared.
 */
package com.bitmovin.player.ui.web.b;

import android.view.View;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.home.HomePagerAdapter;

import app.conference.details.ConferenceDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

// Runnable shared by unrelated call sites; h selects the action to run.
public final class j_2 implements Runnable {
    public final int h;
    /**
     * Holds a View for action 0 and a HomeActivity otherwise. A mismatch fails the cast in run.
     */
    public final Object i;

    public j_2(Object target, int actionId) {
        this.h = actionId;
        this.i = target;
    }

    @Override
    public final void run() {
        switch (this.h) {
            case 0:
                f_2.g((View) this.i);
                return;
            default:
                HomeActivity activity = (HomeActivity) this.i;
                HomeActivity.HomeActivityCompanion companion = HomeActivity.companion;
                Intrinsics.f(activity, "this$0");
                // Cleared before the checks below, so the flag is reset even when no adapter or
                // fragment is present.
                activity.refreshPending = false;
                HomePagerAdapter homePagerAdapter = activity.pagerAdapter;
                if (homePagerAdapter != null) {
                    ConferenceDetailsFragment fragment = homePagerAdapter.getCurrentFragment();
                    // A null pendingText is applied as an empty string.
                    String str = "";
                    if (fragment != null) {
                        String pendingText = activity.pendingText;
                        if (pendingText != null) {
                            str = pendingText;
                        }
                        fragment.applyText(str);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
