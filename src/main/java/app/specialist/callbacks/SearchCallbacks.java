/*
 * Connects the search dialog to the specialist list. A submitted term updates the view model's
 * query and reloads all specialists. Search results instead pass their ids to loadSpecialists,
 * together with the network status and the auto-select flag. Both paths log a search event when
 * the fragment still has a context.
 */
package app.specialist.callbacks;

import android.content.Context;

import com.selrito.conferencenavigator.datamodels.search.SearchResponse;
import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;
import com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel;

import app.agenda.SearchDialogFragment;

import app.util2.AppUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Search dialog listener that applies the search term to the specialist list. */
public final class SearchCallbacks implements SearchDialogFragment.SearchDialogListener {
    public final SpecialistListFragment fragment;
    public SearchCallbacks(SpecialistListFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSearchTermSubmitted(String searchTerm) {
        // A null term throws here, before the view model changes.
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        fragment.getViewModel().updateSearchQuery(searchTerm);
        SpecialistViewModel.reloadAll(fragment.getViewModel());

        // getContext returns null once the fragment is detached; logging is then skipped, but the
        // query was already updated and reloaded.
        Context searchCtx = fragment.getContext();
        if (searchCtx != null) {
            SpecialistListFragment.Companion.logSearchSpeakerEvent(fragment, searchCtx, fragment.conferenceId,
                    fragment.conferenceCode, searchTerm);
        }
    }

    @Override
    public void onSearchResults(String searchTerm, ArrayList<SearchResponse.SearchApiResponse> searchResults,
            boolean autoSelectExactMatch) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        // Only ids are kept, in result order. An empty result list yields an empty id list, which
        // is still passed on.
        ArrayList<Long> idList = new ArrayList<>();
        for (SearchResponse.SearchApiResponse result : searchResults) {
            idList.add(result.getId());
        }

        fragment.getViewModel().updateSearchQuery(searchTerm);
        // Stored on the fragment first, so the getAutoSelect read below sees the new value.
        fragment.setAutoSelect(autoSelectExactMatch);

        Context ctx = fragment.getContext();
        // Without a context nothing is loaded, although the query and the auto-select flag were
        // already updated.
        if (ctx != null) {
            fragment.getViewModel().loadSpecialists(idList, AppUtilsKt.isNetworkAvailable(ctx), fragment.getAutoSelect());
        }

        Context searchCtx = fragment.getContext();
        if (searchCtx != null) {
            SpecialistListFragment.Companion.logSearchSpeakerEvent(fragment, searchCtx, fragment.conferenceId,
                    fragment.conferenceCode, searchTerm);
        }
    }
}
