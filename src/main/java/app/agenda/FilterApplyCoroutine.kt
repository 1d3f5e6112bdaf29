/*
 * On the main thread, passes the fragment's filter options and selected index to its listener if
 * one is set, resubmits the options to the list adapter, then dismisses the sheet.
 */
package app.agenda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterApplyCoroutine(private val fragment: FilterBottomSheetFragment) {

    suspend operator fun invoke() {


                withContext(Dispatchers.Main) {
                    fragment.filterListener?.onFilterApplied(fragment.filterOptions, fragment.selectedIndex)
                    fragment.filterListAdapter.submitList(fragment.filterOptions)
                    fragment.dismiss()
                }
    }
}
