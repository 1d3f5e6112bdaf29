package app.feedback.ui;

import android.app.Activity;

import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;

import gn.Unit;

import un.Function0;

import vn.Intrinsics;

/**
 * Closes the detail activity when invoked.
 */
public final class FinishAction implements Function0 {
    public final ConferenceDetailActivity activity;

    public FinishAction(ConferenceDetailActivity conferenceDetailActivity) {
        this.activity = conferenceDetailActivity;
    }

    public final Object invoke() {
        Activity activity2 = this.activity;
        int noValue = ConferenceDetailActivity.NO_VALUE;
        Intrinsics.f(activity2, "this$0");
        activity2.finish();
        return Unit.a;
    }
}
