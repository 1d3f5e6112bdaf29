/*
 * Handles each state of a search request for a SearchDialogFragment: LOADING shows the loader,
 * ERROR hides it, and SUCCESS passes the results to the dialog's listener, hides the loader and
 * dismisses the dialog. On success the listener receives the trimmed text of the search field, a
 * copy of the response entries and the native-search flag. Every branch reads the dialog's binding
 * and throws UninitializedPropertyAccessException if it is not set. A status outside the three
 * cases throws NoWhenBranchMatchedException.
 */
package app.agenda;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selrito.conferencenavigator.datamodels.search.SearchResponse;

import java.util.ArrayList;

import app.binding.SearchFragmentBinding;
import app.util2.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultObserver implements Observer<Resource<SearchResponse>> {
    public final SearchDialogFragment this$0;

    public SearchResultObserver(SearchDialogFragment searchDialogFragment) {
        this.this$0 = searchDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Resource<SearchResponse> response) {
        Intrinsics.checkNotNullParameter(response, "value");
        switch (response.status) {
            case LOADING: {
                SearchFragmentBinding searchFragmentBinding = this.this$0.binding;
                if (searchFragmentBinding != null) {
                    searchFragmentBinding.loader.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case SUCCESS: {
                SearchDialogFragment searchDialogFragment = this.this$0;
                SearchDialogFragment.SearchDialogListener searchDialogListener = searchDialogFragment.getListener();
                // A SUCCESS with no listener or no response data does nothing, so the loader keeps
                // its current state and the dialog stays open.
                if (searchDialogListener != null && response.data != null && response.data.getResponse() != null) {
                    // The entries are copied into a new ArrayList, so the listener receives its
                    // own list.
                    ArrayList<SearchResponse.SearchApiResponse> arrayList = new ArrayList<>();
                    SearchResponse searchResponse = response.data;
                    if (searchResponse != null && searchResponse.getResponse() != null) {
                        for (SearchResponse.SearchApiResponse response2 : searchResponse.getResponse()) {
                            arrayList.add(response2);
                        }
                    }
                    SearchResponse searchResponse2 = response.data;
                    // A missing native-search flag is passed on as false.
                    Boolean nativeSearch = searchResponse2 != null ? searchResponse2.getNativeSearch() : null;
                    SearchFragmentBinding searchFragmentBinding2 = searchDialogFragment.binding;
                    if (searchFragmentBinding2 != null) {
                        // The query sent is the current field text with surrounding whitespace
                        // removed; for example, "  keynote " becomes "keynote".
                        searchDialogListener.onSearchResults(StringsKt.trim((CharSequence) searchFragmentBinding2.searchEditText.getText().toString()).toString(), arrayList, nativeSearch != null ? nativeSearch.booleanValue() : false);
                        SearchFragmentBinding searchFragmentBinding3 = searchDialogFragment.binding;
                        if (searchFragmentBinding3 != null) {
                            searchFragmentBinding3.loader.setVisibility(View.GONE);
                            // Dismissal comes only after the listener has the results and the
                            // loader is hidden.
                            searchDialogFragment.hideKeyboardAndDismiss();
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case ERROR: {
                SearchFragmentBinding searchFragmentBinding4 = this.this$0.binding;
                if (searchFragmentBinding4 != null) {
                    searchFragmentBinding4.loader.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
