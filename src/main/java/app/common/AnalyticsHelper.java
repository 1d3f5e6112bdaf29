/*
 * Sends Firebase Analytics events and writes each event or screen name to the debug log first.
 * trackEvent passes through logEvent, which checks the bundle's conference parameters before
 * logging. trackScreen builds its own bundle.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.MainThread;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHelper {
    /**
     * The tab name becomes the event name. The bundle is not null-checked here, and logEvent reads
     * it at once, so a null bundle throws.
     */
    public static final void trackEvent(Context context, Bundle bundle, String tabName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        Log.d("events", tabName);
        logEvent(bundle, context, tabName);
    }

    @MainThread
    public static final void trackScreen(Activity activity, String screenName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Log.d("screen tracking", screenName);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        // Reports the screen as a "screen_view" event whose bundle holds only the screen_name
        // parameter.
        FirebaseAnalytics.getInstance(activity).logEvent("screen_view", bundle);
    }

    /**
     * Changes the caller's bundle in place. Example: a bundle with conference_code "A1" and no
     * conference_id reads an id of 0, so both keys are removed before the event is logged.
     */
    public static final void logEvent(Bundle bundle, Context context, String eventName) {
        String conferenceCode = bundle.getString("conference_code");
        long conferenceId = bundle.getLong("conference_id");
        boolean missingCode = true;
        if (conferenceCode == null || kotlin.text.StringsKt.isBlank(conferenceCode)) {
        } else {
            missingCode = false;
        }
        // Conference parameters are only sent when both are valid
        if (missingCode || conferenceId < 1) {
            bundle.remove("conference_code");
            bundle.remove("conference_id");
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }
}
