/*
 * Runs a search for the given term on a GlobalSearchFragment. It first decides whether networking
 * results are allowed, then resets the scroll position and stores the term. Next it hands the
 * supplied results and a snapshot of fragment state to a background coroutine that writes them to
 * the database, and finally shows the term.
 */
package app.search.callbacks

import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.datamodels.search.SearchResponse
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun searchCoroutine(fragment: GlobalSearchFragment, searchTerm: String, results: ArrayList<SearchResponse.SearchApiResponse>?) {
    val conferenceId = fragment.conferenceId

    // Networking is only allowed when every one of these checks passes, evaluated in order
    fragment.loaded =
            if (fragment.profileViewModel
                            .isAttendeeNetworkingAllowed(conferenceId, fragment.conferenceCode) == true &&
                    fragment.profileViewModel
                            .isAttendeeListEnabled(conferenceId) == true &&
                    fragment.profileViewModel
                            .isConferenceStarted(conferenceId) == true) {
                // Each check is compared with true, so a null answer counts as false and turns
                // networking off.
                fragment.profileViewModel
                        .isNetworkingEnabled(conferenceId, fragment.conferenceCode) == true
            } else false

    fragment.binding.nestedScroll.smoothScrollTo(0, 0)
    fragment.searchTerm = searchTerm

    // If there is no context, the database step is skipped, but the term is still shown at the
    // end.
    fragment.context?.let {
        val vvm = fragment.viewModel
        val currentSearchTerm = fragment.searchTerm
        val currentConferenceId = fragment.conferenceId
        val loaded = fragment.loaded
        val isConnected = isNetworkAvailable(it)
        val shifted = fragment.nativeSearch
        // For example, being connected with nativeSearch set still gives an offline search.
        val isOnlineSearch = isConnected && !shifted

        vvm.busyState.value = false

        //Insert search result data into database
        CoroutineScope(Dispatchers.Default).launch {
            GlobalSearchDataCoroutine(results,
                    isOnlineSearch,
                    vvm,
                    currentConferenceId,
                    loaded,
                    currentSearchTerm)
        }
    }

    fragment.binding.txtSearchTerm.text = fragment.searchTerm
}
