/*
 * An OnClickListener for toolbar actions in three activities, chosen by kind. Kind 0 opens
 * ConferenceDetailActivity's search dialog with an empty term. Kind 1 calls
 * TodayActivity.openConferenceList. Any other kind finishes ProfileActivity. The activity is
 * stored as SelritoBaseActivity and cast per branch, so the kind must match the activity the
 * listener was built with.
 */
package app.feedback.ui;

import android.view.View;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;
import com.selrito.conferencenavigator.modules.home.TodayActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final SelritoBaseActivity activity;

    public ToolbarClickListener(SelritoBaseActivity selritoBaseActivity, int kind) {
        this.kind = kind;
        this.activity = selritoBaseActivity;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The cast runs before onClick_ENTER, so a listener built with the wrong activity
                // throws ClassCastException without recording an ENTER.
                ConferenceDetailActivity conferenceDetailActivity = (ConferenceDetailActivity) this.activity;
                int noValue = ConferenceDetailActivity.NO_VALUE;
                // Every branch pairs com.dynatrace.android.callback.Callback.onClick_ENTER(view) with com.dynatrace.android.callback.Callback.onClick_EXIT(), and calls h() even when the
                // action throws, so the pair always stays balanced.
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(conferenceDetailActivity, "this$0");
                    conferenceDetailActivity.showSearchDialog("");
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable throwable) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    // The original throwable is rethrown unchanged after onClick_EXIT, so the
                    // click's caller still sees the real error.
                    throw throwable;
                }
            case 1:
                TodayActivity todayActivity = (TodayActivity) this.activity;
                int todayNoValue = TodayActivity.NO_VALUE;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    // The activity goes to the static helper TodayActivity.openConferenceList
                    // rather than being called directly.
                    TodayActivity.openConferenceList(todayActivity);
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable throwable2) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw throwable2;
                }
            default:
                ProfileActivity profileActivity = (ProfileActivity) this.activity;
                ProfileActivity.Companion companion = ProfileActivity.Companion;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                    // Closing ProfileActivity is the whole action; no result is set before finish.
                    profileActivity.finish();
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable throwable3) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw throwable3;
                }
        }
    }
}
