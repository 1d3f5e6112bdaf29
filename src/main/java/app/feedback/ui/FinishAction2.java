/*
 * Finishes its ConferenceDetailActivity each time it is invoked and returns Unit. It behaves the
 * same as FinishAction, with no argument and no other effect.
 */
package app.feedback.ui;

import android.app.Activity;

import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FinishAction2 implements Function0 {
    public final ConferenceDetailActivity activity;

    public FinishAction2(ConferenceDetailActivity conferenceDetailActivity) {
        this.activity = conferenceDetailActivity;
    }

    public final Object invoke() {
        Activity activity2 = this.activity;
        int noValue = ConferenceDetailActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        activity2.finish();
        return Unit.INSTANCE;
    }
}
