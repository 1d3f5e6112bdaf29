/*
 * Rebuilds the agenda view model's filter state from its agenda items and decides which
 * appointment ids to show. invoke first adds each item's selectedTags to sessionIdGroups, and adds
 * the parentCategory of each item with non-empty tags to filterIds. Both are the caller's own
 * collections, so they are changed in place. It then picks a branch based on whether a filter is
 * active and whether search results exist, queries filterRepository, and either posts ids or
 * pushes appointments directly. Finally it publishes filterIds on the main dispatcher.
 */
package agenda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApplyFilterContinuation(
    private val viewModel: AgendaViewModel,
    private val filterIds: MutableSet<String>,
    private val sessionIdGroups: MutableList<List<Long>>,
    private val forceReload: Boolean,
    private val showAll: Boolean,
    private val animate: Boolean,
) {
    suspend fun invoke() {

        // Entries already in the passed-in collections stay. A category repeated across items ends
        // up in filterIds once, because it is a set.
        viewModel.agendaItems.forEachIndexed { index, s ->
            if (s.selectedTags != null) {
                // Appended, as an item with null selectedTags before it adds no entry.
                sessionIdGroups.add(s.selectedTags)
                // An item with an empty tag list still adds an empty group, but it marks no
                // category as filtered.
                if (s.selectedTags.isNotEmpty()) {
                    filterIds.add(s.parentCategory)
                }
            }
        }

        run {
            // A filter counts as active only when some item had non-empty tags. Empty groups alone
            // lead to the else branch.
            if (filterIds.isNotEmpty()) {
                viewModel.hasMyAgendaFilter = true
                val searchList = viewModel.searchResultIds
                // With no search results, the shown ids come from the filter groups alone.
                if (searchList.isEmpty()) {
                    viewModel.agendaIds =
                        viewModel.filterRepository.getFilteredAppointmentData(
                            sessionIdGroups.map { it.toMutableList() }.toMutableList(),
                            viewModel.conferenceId,
                            false
                        ).toMutableList()
                    if (viewModel.agendaIds.isNotEmpty()) {

                    } else {
                        // When no ids match, an empty appointment list is pushed with the current
                        // labels. return@run then skips postResults, but selectedFiltersLiveData
                        // is still updated below.
                        viewModel.updateAppointments(
                            emptyList(),
                            (viewModel.filterLabelsLiveData.value ?: emptyList()),
                            forceReload
                        )
                        return@run
                    }
                } else {
                    // With search results present, the current agendaIds decide the path. If there
                    // are any, the filter is re-applied and the search is run again; if there are
                    // none, one repository call combines the filter groups and the search ids.
                    if (viewModel.agendaIds.isNotEmpty()) {
                        viewModel.agendaIds =
                            viewModel.filterRepository.getFilteredAppointmentData(
                                sessionIdGroups.map { it.toMutableList() }.toMutableList(),
                                viewModel.conferenceId,
                                false
                            ).toMutableList()
                        viewModel.applySearch(
                            viewModel.searchTerm,
                            viewModel.shouldShowAll(),
                            showAll,
                            viewModel.searchResultIds,
                            animate
                        )
                    } else {
                        viewModel.agendaIds =
                            viewModel.filterRepository.getAppointmentFilteredAndSearchData(
                                sessionIdGroups.map { it.toMutableList() }.toMutableList(),
                                viewModel.searchResultIds,
                                viewModel.conferenceId
                            ).toMutableList()
                    }
                    if (viewModel.agendaIds.isNotEmpty()) {

                    } else {
                        viewModel.updateAppointments(
                            emptyList(),
                            (viewModel.filterLabelsLiveData.value ?: emptyList()),
                            forceReload
                        )
                        return@run
                    }
                }
                viewModel.postResults(viewModel.agendaIds)
            } else {
                viewModel.hasMyAgendaFilter = false

                // Index 0 with no filter and no forced reload clears the search results and
                // everything shown.
                if (viewModel.selectedAgendaIndex == 0 && !forceReload) {
                    viewModel.searchResultIds.clear()
                    viewModel.clearAll()
                    return@run
                } else {
                    val searchList = viewModel.searchResultIds
                    if (searchList.isEmpty()) {
                        // With no filter and no search, the full loadedAppointments list is shown.
                        viewModel.updateAppointments(
                            viewModel.loadedAppointments,
                            (viewModel.filterLabelsLiveData.value ?: emptyList()),
                            forceReload
                        )

                        return@run
                    } else {
                        // Search results with no filter are posted unchanged.
                        viewModel.postResults(viewModel.searchResultIds)
                    }
                }
            }
        }
        // Reached after every branch, since return@run leaves only the run block. LiveData value
        // is assigned here, so it must run on the main thread.
        withContext(Dispatchers.Main) {
            viewModel.selectedFiltersLiveData.value = filterIds
        }
    }
}
