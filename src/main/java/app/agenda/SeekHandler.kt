package app.agenda

import com.selrito.conferencenavigator.datamodels.search.SearchResponse.SearchApiResponse

/**
 * Hands the search sheet's result to the agenda list: the term filters the sessions (the network
 * results carry the matching session ids).
 */
class SeekHandler(private val fragment: AgendaListFragment) : SearchDialogFragment.SearchDialogListener {
    override fun onSearchResults(term: String, results: ArrayList<SearchApiResponse>, fromCache: Boolean) {
        fragment.agendaViewModel.applySearch(term, false, list = results.map { it.id })
    }

    override fun onSearchTermSubmitted(term: String) {
        fragment.agendaViewModel.applySearch(term, false)
    }
}
