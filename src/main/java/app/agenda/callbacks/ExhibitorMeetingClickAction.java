/*
 * Turns a meeting URL template into an exhibitor-specific address and opens it in an in-app web
 * view when the device is online, logging a vendor meeting request first. Offline users get a
 * dialog instead. Without a fragment context the click does nothing. The callback takes the
 * exhibitor id and name and returns Unit.
 */
package app.agenda.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsBundleFactory;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import app.home.NoOpAction;
import app.util2.AppUtilsKt;
import app.util2.UrlPlaceholder;

import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.xomodigital.selrito.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles exhibitor meeting clicks: opens the meeting URL
 * in a web view activity, or shows an offline message.
 */
public final class ExhibitorMeetingClickAction implements Function2<Object, Object, Object> {
    public final String meetingUrl;
    public final SessionDetailsFragment agendaFragment;

    public ExhibitorMeetingClickAction(String meetingUrl, SessionDetailsFragment agendaFragment) {
        this.meetingUrl = meetingUrl;
        this.agendaFragment = agendaFragment;
    }

    @Override
    public Object invoke(Object exhibitorId, Object exhibitorName) {
        String url = meetingUrl;
        SessionDetailsFragment fragment = agendaFragment;
        long eid = (Long) exhibitorId;
        String ename = (String) exhibitorName;

        // replace placeholder in URL
        String placeholder = UrlPlaceholder.EXHIBITOR_MEETING_URL.getValue();
        // Every occurrence of the placeholder, matched case-sensitively, is replaced with the
        // exhibitor id; with id 42, each occurrence becomes 42.
        String finalUrl = kotlin.text.StringsKt.replace(url, placeholder, String.valueOf(eid), false);

        Context ctx = fragment.getContext();
        if (ctx != null) {
            if (AppUtilsKt.isNetworkAvailable(ctx)) {
                final int one = 1;

                FragmentActivity activity = fragment.getActivity();
                // Analytics is logged only when an activity is attached, but the web view is
                // started either way.
                if (activity != null) {
                    long confId = fragment.conferenceId;
                    String confCode = fragment.conferenceCode;

                    // CNM logging
                    Bundle bundle = AnalyticsBundleFactory.create(confCode, "conferenceCode");
                    // conference_id is skipped for -1 and conference_code for an empty code, so
                    // the bundle carries only values that are set.
                    if (confId != -1) {
                        bundle.putLong("conference_id", confId);
                    }
                    if (one == (confCode.length() > 0 ? one : 0)) {
                        bundle.putString("conference_code", confCode);
                    }
                    bundle.putLong("exhibitor_id", eid);
                    bundle.putString("exhibitor_name", ename);
                    // location holds the fragment's screen name.
                    bundle.putString("location", fragment.getScreenName());

                    String eventType = AnalyticsEventType.CNM_VENDOR_MTG_REQUEST.getEventType();
                    Log.d("events", eventType);
                    AnalyticsHelper.logEvent(bundle, activity, eventType);
                }

                // The intent receives the substituted URL and the conference id; the remaining
                // arguments are passed as they stand.
                fragment.startActivity(SelritoWebViewActivity.Companion.createIntent(
                        fragment.getContext(), finalUrl, fragment.conferenceId,
                        null, false, null, null, null, 500));
            } else {
                Context offlineContext = fragment.getContext();
                // The message falls back to empty text if no context is available at this point;
                // the second dialog action, NoArgAction.NO_OP, only returns Unit.
                String offline = offlineContext != null
                        ? AppUtilsKt.getLocalizedString(offlineContext, R.string.currently_off_line)
                        : "";
                fragment.showErrorDialog(offline,
                        NoOpAction.ZERO,
                        NoArgAction.NO_OP,
                        true);
            }
        }

        return Unit.INSTANCE;
    }
}
