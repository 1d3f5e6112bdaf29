/*
 * Re-applies the current agenda view when the date bar changes, based on selectedAgendaIndex: -1
 * clears everything, 0 re-runs the filter, 1 re-runs the search, and any other index does nothing.
 */
package agenda

internal class OnDatebarChangedContinuation(private val viewModel: AgendaViewModel) {
    suspend fun invoke() {
        when (viewModel.selectedAgendaIndex) {
            -1 -> viewModel.clearAll()
            0 -> viewModel.applyFilter(
                viewModel.shouldShowAll(),
                animate = viewModel.filterByMyAgenda
            )
            1 -> viewModel.applySearch(
                viewModel.searchTerm,
                viewModel.shouldShowAll()
            )
            else -> {
            }
        }
    }
}
