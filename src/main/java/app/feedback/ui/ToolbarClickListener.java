package app.feedback.ui;

import android.view.View;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;
import com.selrito.conferencenavigator.modules.home.TodayActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that dispatches on kind; activity must be a ConferenceDetailActivity,
 * TodayActivity or ProfileActivity for kind 0, 1 or other.
 */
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
                ConferenceDetailActivity conferenceDetailActivity = (ConferenceDetailActivity) this.activity;
                int noValue = ConferenceDetailActivity.NO_VALUE;
                // Every branch pairs n5.a_2.g(view) with n5.a_2.h(), and calls h() even when the
                // action throws, so the pair always stays balanced.
                n5.a_2.g(view);
                try {
                    Intrinsics.checkNotNullParameter(conferenceDetailActivity, "this$0");
                    // Opens the search dialog with an empty term.
                    conferenceDetailActivity.showSearchDialog("");
                    n5.a_2.h();
                    return;
                } catch (Throwable throwable) {
                    n5.a_2.h();
                    throw throwable;
                }
            case 1:
                TodayActivity todayActivity = (TodayActivity) this.activity;
                int todayNoValue = TodayActivity.NO_VALUE;
                n5.a_2.g(view);
                try {
                    TodayActivity.openConferenceList(todayActivity);
                    n5.a_2.h();
                    return;
                } catch (Throwable throwable2) {
                    n5.a_2.h();
                    throw throwable2;
                }
            default:
                ProfileActivity profileActivity = (ProfileActivity) this.activity;
                ProfileActivity.Companion companion = ProfileActivity.Companion;
                n5.a_2.g(view);
                try {
                    Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                    profileActivity.finish();
                    n5.a_2.h();
                    return;
                } catch (Throwable throwable3) {
                    n5.a_2.h();
                    throw throwable3;
                }
        }
    }
}
