/*
 * Loads attendee profiles either by a sorted DAO text search within the current conference or, in
 * search-only mode, by an explicit id list, then passes them to UpdateSearchOnlyAttendeeListState
 * on the main dispatcher.
 */
package com.selrito.conferencenavigator.modules.attendee

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AttendeeSearchOnlyFetcher(
    private val searchOnly: Boolean,
    private val searchIds: List<String>?,
    private val viewModel: AttendeeViewModel
) {
    suspend fun fetch() {
        val itemHolder = Ref.ObjectRef<List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>>().apply {
            element = emptyList()
        }
        if (!searchOnly) {
            itemHolder.element = viewModel.profileRepository.database
                .attendeeDao()
                .searchAttendeeProfilesSorted(viewModel.conferenceId, "%${viewModel.searchQuery}%".replace(" ", ""))
        } else {
            // A null id list counts as empty; selectedIds is replaced only when ids exist, so an
            // empty list keeps the previous selection while profiles are still requested for no
            // ids.
            val ids = searchIds.orEmpty()
            if (ids.isNotEmpty()) {
                viewModel.selectedIds = ids.toList()
            }
            itemHolder.element = viewModel.profileRepository.getAttendeeProfiles(viewModel.conferenceId, ids)
        }
        withContext(Dispatchers.Main) {
            UpdateSearchOnlyAttendeeListState(viewModel, itemHolder).run()
        }
    }
}
