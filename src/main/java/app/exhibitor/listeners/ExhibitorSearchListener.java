/*
 * Connects the search dialog to the exhibitor list. A submitted term, or a set of search results,
 * is stored as the view model's query, triggers a refresh, is shown in the filter navigation view
 * and is logged with the conference id and code. A plain submit refreshes without an id list,
 * while results refresh with only the returned ids. Both paths throw if the fragment's binding is
 * absent, and logging is skipped when there is no context.
 */
package app.exhibitor.listeners;

import android.content.Context;

import com.selrito.conferencenavigator.datamodels.search.SearchResponse;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.agenda.SearchDialogFragment;
import app.binding.ExhibitorListBinding;
import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorSearchListener implements SearchDialogFragment.SearchDialogListener {
    public final ExhibitorListFragment fragment;

    public ExhibitorSearchListener(ExhibitorListFragment exhibitorListFragment) {
        this.fragment = exhibitorListFragment;
    }

    @Override
    public final void onSearchTermSubmitted(String str) {
        Intrinsics.checkNotNullParameter(str, "searchTerm");
        ExhibitorListFragment exhibitorListFragment = this.fragment;
        exhibitorListFragment.getViewModel().setSearchQuery(str);
        // A plain submit passes null ids, false where the results path passes network
        // availability, and true where it passes the initialized flag.
        this.fragment.getViewModel().refreshBravano(null, false, true);
        ExhibitorListBinding exhibitorListBinding = this.fragment.binding;
        if (exhibitorListBinding != null) {
            exhibitorListBinding.filterNavView.setSearchTerm(str);
            Context context = this.fragment.getContext();
            if (context != null) {
                ExhibitorListFragment searchFragment = this.fragment;
                // Logging needs a context; without one it is skipped, but the term is still shown
                // in the filter view.
                searchFragment.logExhibitorSearch(context, searchFragment.conferenceId, searchFragment.conferenceCode, str);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onSearchResults(String str, ArrayList<SearchResponse.SearchApiResponse> arrayList, boolean z) {
        Intrinsics.checkNotNullParameter(str, "searchTerm");
        // Only result ids are kept; the view model reloads full bravano for those ids.
        ArrayList<Long> arrayList2 = new ArrayList<>();
        Iterator<SearchResponse.SearchApiResponse> it = arrayList.iterator();
        while (it.hasNext()) {
            // The ids keep the order of the result list, and duplicate results give duplicate ids.
            arrayList2.add(Long.valueOf(it.next().getId()));
        }
        ExhibitorListFragment exhibitorListFragment = this.fragment;
        exhibitorListFragment.getViewModel().setSearchQuery(str);
        // The dialog's flag is stored on the fragment first and then read back for the refresh.
        exhibitorListFragment.setInitialized(z);
        Context context = exhibitorListFragment.getContext();
        // Without a context there is no network check, so the refresh is skipped, although the
        // query has already been stored.
        if (context != null) {
            ExhibitorViewModel viewModel2 = exhibitorListFragment.getViewModel();
            boolean isNetworkAvailable = AppUtilsKt.isNetworkAvailable(context);
            boolean initialized = exhibitorListFragment.getInitialized();
            viewModel2.refreshBravano(arrayList2, isNetworkAvailable, initialized);
        }
        ExhibitorListBinding exhibitorListBinding = this.fragment.binding;
        if (exhibitorListBinding != null) {
            exhibitorListBinding.filterNavView.setSearchTerm(str);
            Context context2 = this.fragment.getContext();
            if (context2 != null) {
                ExhibitorListFragment searchFragment = this.fragment;
                searchFragment.logExhibitorSearch(context2, searchFragment.conferenceId, searchFragment.conferenceCode, str);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
