/*
 * Posts an analytics event when filters are applied or cleared on the filter sheet, and after a
 * clear it resets the sheet's selections. postTransactionAnalytics picks the event from the
 * fragment's filter type and gets the selected tag names from getSelectedOptionsNames. It sends
 * the event, the conference title, those names and the selected ids through the view model. Only
 * when apply is false does it then switch to the main thread to empty the selections and re-submit
 * the sheet.
 */
package app.agenda

import agenda.FilterOptions
import agenda.FilterViewModel
import app.util2.AnalyticsAction
import app.util2.AnalyticsEvent
import app.util2.FilterType
import com.selrito.conferencenavigator.datamodels.TagsApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterTransactionAnalytics(
    private val fragment: FilterBottomSheetFragment,
    private val apply: Boolean
) {
    suspend fun postTransactionAnalytics() {
        val viewModel = fragment.getViewModel()
        val screenName = viewModel.repository.getConferenceTitle(viewModel.conferenceId)
        // Starts as the attendee event, which is kept if the filter type matches none of the
        // branches below; the agenda type further splits on whether the sheet is showing My
        // Agenda.
        var event = AnalyticsEvent.ATTENDEE_FILTER_CLICK
        when (fragment.filterType) {
            FilterType.FILTER_TYPE_ATTENDEE -> event = AnalyticsEvent.ATTENDEE_FILTER_CLICK
            FilterType.FILTER_TYPE_EXHIBITOR -> event = AnalyticsEvent.EXHIBITOR_FILTER_CLICK
            FilterType.FILTER_TYPE_SPECIALIST -> event = AnalyticsEvent.SPEAKER_FILTER_CLICK
            FilterType.FILTER_TYPE_CONFERRNCE -> event = AnalyticsEvent.CONFERENCE_FILTER_CLICK
            FilterType.FILTER_TYPE_AGENDA -> event =
                if (fragment.isMyAgenda)
                    AnalyticsEvent.MY_AGENDA_FILTER_CLICK
                else AnalyticsEvent.AGENDA_FILTER_CLICK
        }
        val filterViewModel = fragment.getViewModel()
        val filterOptions = fragment.filterOptions
        val filterValueText = getSelectedOptionsNames(filterViewModel, filterOptions)
        event.setEventAction(if (apply) AnalyticsAction.APPLY_FILTER.value else AnalyticsAction.CLEAR_FILTER.value)
        viewModel.postTransactionalAnalytics(
            event, screenName,
            filterValue = filterValueText,
            categoryIds = filterViewModel.collectFilterOptionIds(filterOptions)
        )
        // Handle clear filter action
        if (!apply) {
            // View and adapter changes must happen on the main thread; shouldApply is set to true
            // only after the tags are emptied and the list redrawn, and just before the submit
            // button is clicked programmatically.
            withContext(Dispatchers.Main) {
                fragment.filterOptions.forEach { it.selectedTags?.clear() }
                fragment.isSearchActive = false
                fragment.binding.toggleSwitch.isChecked = false
                fragment.filterListAdapter.notifyDataSetChanged()
                fragment.shouldApply = true
                fragment.binding.submitButton.performClick()
            }
        }
    }

    /**
     * Maps the selected ids to tag names by scanning every stored tag for each id, in selection
     * order, and joins them with the default ", " separator; ids with no matching tag add nothing,
     * and an empty selection gives an empty string.
     */
    private fun getSelectedOptionsNames(
        viewModel: FilterViewModel,
        filterOptions: MutableList<FilterOptions>
    ): String {
        val list = ArrayList<String>()
        val selectedIds = viewModel.collectFilterOptionIds(filterOptions)
        // Conference filter names come from the conference tags, all others from the agenda tags
        if (fragment.filterType == FilterType.FILTER_TYPE_CONFERRNCE) {
            for (id in selectedIds) {
                // remove conference tags with duplicated ids
                val allConferenceTags: List<TagsApiResponse.Tag> =
                    viewModel.repository.database.conferenceDao().getTags()
                // Keeps only the first conference tag seen for each id, so an id stored twice
                // yields one name; for example, tags (7,"A") and (7,"B") leave only "A".
                val tagNameSet = HashSet<Long>()
                val distinctTags =
                    ArrayList<TagsApiResponse.Tag>()
                for (tag in allConferenceTags) {
                    if (tagNameSet.add(tag.id)) {
                        distinctTags.add(tag)
                    }
                }
                for (tag in distinctTags) {
                    if (id.toLong() == tag.id)
                        list.add(tag.name)
                }
            }
        } else {
            for (id in selectedIds) {
                val allAgendaTags: List<TagsApiResponse.Tag> =
                    viewModel.repository.database.tagDao().getTags()
                for (tag in allAgendaTags) {
                    if (id.toLong() == tag.id)
                        list.add(tag.name)
                }
            }
        }
        return list.joinToString()
    }
}
