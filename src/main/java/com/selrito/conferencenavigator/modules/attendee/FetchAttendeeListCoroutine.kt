package com.selrito.conferencenavigator.modules.attendee

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the attendee profiles of the current conference
 * from the database, builds the section index from them
 * and publishes it on the main thread.
 *
 * The section index is cached in the view model, so the
 * database is only queried while no index is cached.
 */

class FetchAttendeeListCoroutine(private val viewModel: AttendeeViewModel) {
    suspend fun run() {
        if (viewModel.sectionIndex == null) {
            val list = viewModel.profileRepository.database
                .attendeeDao().getActiveAttendeeProfiles(viewModel.conferenceId)

            // The profile count is kept in pageSize so that a later run using the cached index can
            // still report it.
            viewModel.pageSize = list.size
            viewModel.sectionIndex = viewModel.buildIndex(list)
        }

        return withContext(Dispatchers.Main) {
            val sortedTenThousand =
                viewModel.sectionIndex

            // pageNumber is set on every run, including runs that reuse the cached index.
            viewModel.pageNumber = viewModel.pageSize

            viewModel.attendeeIndex.value = sortedTenThousand
        }
    }
}
