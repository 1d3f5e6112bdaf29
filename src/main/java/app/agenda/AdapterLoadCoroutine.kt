package app.agenda

/**
 * Refreshes the count of filter results for the sheet's current selections.
 */
class AdapterLoadCoroutine(private val fragment: FilterBottomSheetFragment) {
    suspend fun run() {
        // Skipped when the fragment is detached and has no context.
        fragment.context?.let {
            fragment.getViewModel()
                .checkFilterResultNumber(
                    fragment.filterOptions,
                    fragment.isSearchActive,
                    fragment.isMyAgenda,
                    fragment.selectedTagIds,
                    it,
                    fragment.isMyAgendaOnly
                )
        }
    }
}
