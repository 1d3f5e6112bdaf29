/*
 * Takes the attendee search dialog's callbacks and applies them to the list fragment. A submitted
 * term updates the view model's search and refreshes the attendees. A result set is turned into
 * string ids and loaded with the section-header flag and the current network state. Both paths
 * record the search through trackSearch, but only while the fragment still has a context.
 */
package app.attendee.callbacks;

import android.content.Context;

import app.agenda.SearchDialogFragment;
import app.util2.AppUtilsKt;
import com.selrito.conferencenavigator.datamodels.search.SearchResponse;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultListener implements SearchDialogFragment.SearchDialogListener {
    public final AttendeeListFragment fragment;

    public SearchResultListener(AttendeeListFragment attendeeListFragment) {
        this.fragment = attendeeListFragment;
    }

    @Override
    public final void onSearchTermSubmitted(String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        // The term is stored before refreshAttendees runs, so the refresh happens with the new
        // term already in the view model.
        this.fragment.getViewModel().updateSearch(searchTerm);
        AttendeeListFragment.refreshAttendees(this.fragment);
        Context context = this.fragment.getContext();
        if (context != null) {
            AttendeeListFragment attendeeListFragment = this.fragment;
            AttendeeListFragment.trackSearch(attendeeListFragment, context, attendeeListFragment.conferenceId, attendeeListFragment.conferenceCode, searchTerm);
        }
    }

    @Override
    public final void onSearchResults(String searchTerm, ArrayList<SearchResponse.SearchApiResponse> results, boolean showSectionHeaders) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        ArrayList<String> ids = new ArrayList<>();
        // The flag is set even when no context allows a load below.
        this.fragment.setShowSectionHeaders(showSectionHeaders);
        // A null results list would throw NullPointerException here; an empty one loads an empty
        // id list.
        for (SearchResponse.SearchApiResponse response : results) {
            // Ids become strings, for example 42 becomes "42", the form loadAttendees takes.
            ids.add(String.valueOf(response.getId()));
        }
        this.fragment.getViewModel().updateSearch(searchTerm);
        Context context = this.fragment.getContext();
        // Without a context the term is still stored, but nothing is loaded or tracked.
        if (context != null) {
            this.fragment.loadAttendees(ids, AppUtilsKt.isNetworkAvailable(context), showSectionHeaders);
        }
        Context context2 = this.fragment.getContext();
        if (context2 != null) {
            AttendeeListFragment attendeeListFragment2 = this.fragment;
            AttendeeListFragment.trackSearch(attendeeListFragment2, context2, attendeeListFragment2.conferenceId, attendeeListFragment2.conferenceCode, searchTerm);
        }
    }
}
