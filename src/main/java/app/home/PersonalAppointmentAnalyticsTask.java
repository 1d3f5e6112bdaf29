/*
 * Runnable that reports the personal appointment screen to analytics. It adds the dialog's
 * conference id and code to the given bundle. It then records a screen view and an event with that
 * bundle under the screen's name, using the dialog's host activity.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.common.AnalyticsHelper;
import app.common.TrackingScreen;
import kotlin.jvm.internal.Intrinsics;

// Tracks the personal appointment screen together with the conference details
public final class PersonalAppointmentAnalyticsTask implements Runnable {
    public final Bundle analyticsMap;
    public final PersonalItemDialogFragment owner;

    public PersonalAppointmentAnalyticsTask(Bundle analyticsMap, PersonalItemDialogFragment owner) {
        this.analyticsMap = analyticsMap;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Bundle bundle = this.analyticsMap;
        PersonalItemDialogFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(bundle, "$analyticsMap");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TrackingScreen trackingScreen = TrackingScreen.SCREEN_PERSONAL_APPOINTMENT;
        String screenName = trackingScreen.getScreenName();
        // An empty screen name ends the task before the bundle is touched.
        if (!(screenName.length() > 0)) {
            return;
        }
        // The bundle is changed in place, so the caller's Bundle also gains these two keys.
        bundle.putLong("conference_id", this$0.conferenceId);
        bundle.putString("conference_code", this$0.conferenceCode);
        FragmentActivity activity = this$0.getActivity();
        // If the fragment is not attached to an activity, tracking is skipped, though the bundle
        // has already been filled.
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AnalyticsHelper.trackScreen(activity, screenName);
            AnalyticsHelper.trackEvent(activity, bundle, screenName);
        }
    }
}
