/*
 * Connects the search dialog to AllConferencesFragment. A submitted search term is stored in the
 * list's view model, the view model is asked to load conferences again, and an analytics event is
 * logged that carries the conference id and code when present, plus the term.
 */
package app.feedback.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.selrito.conferencenavigator.datamodels.search.SearchResponse;
import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;

import app.agenda.SearchDialogFragment;
import app.base.SelritoBaseFragment;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import analytics.AnalyticsBundleFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ConferenceSearchListener implements SearchDialogFragment.SearchDialogListener {
    public final AllConferencesFragment owner;

    public ConferenceSearchListener(AllConferencesFragment allConferencesFragment) {
        this.owner = allConferencesFragment;
    }

    @Override
    public final void onSearchResults(String searchTerm, ArrayList<SearchResponse.SearchApiResponse> results, boolean flag) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
    }

    @Override
    public final void onSearchTerm(String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        AllConferencesFragment allConferencesFragment = this.owner;
        AllConferencesFragment.Companion companion = AllConferencesFragment.Companion;
        // The term is stored first, then loadConferences is called, so the load request follows
        // the new search text.
        allConferencesFragment.getViewModel().setSearchText(searchTerm);
        this.owner.getViewModel().loadConferences();
        Context context = this.owner.getContext();
        // The search text and the reload happen even when the fragment has no Context; only the
        // analytics logging below is skipped in that case.
        if (context != null) {
            SelritoBaseFragment selritoBaseFragment = this.owner;
            long conferenceId = selritoBaseFragment.conferenceId;
            String conferenceCode = selritoBaseFragment.conferenceCode;
            Bundle bundle = AnalyticsBundleFactory.create(conferenceCode, "conferenceCode");
            // A conferenceId of -1 is left out of the bundle, so conference_id appears only for
            // any other value.
            if (conferenceId != -1) {
                bundle.putLong("conference_id", conferenceId);
            }
            // An empty code becomes null, so conference_code is added only for a non-empty code.
            // For example, "" omits the key, while "ABC" stores it.
            if (!(conferenceCode.length() > 0)) {
                conferenceCode = null;
            }
            if (conferenceCode != null) {
                bundle.putString("conference_code", conferenceCode);
            }
            // search_term is always added, even when the term is empty.
            bundle.putString("search_term", searchTerm);
            AnalyticsEvent analyticsEvent = AnalyticsEventType.CNM_SEARCH_CONFERENCE;
            Intrinsics.checkNotNullParameter(analyticsEvent, "eventType");
            // The event name is written to logcat under the "events" tag, then passed to
            // AnalyticsHelper together with the bundle and the Context.
            Log.d("events", analyticsEvent.getEventType());
            AnalyticsHelper.logEvent(bundle, context, analyticsEvent.getEventType());
        }
    }
}
