package com.selrito.conferencenavigator.modules.attendee

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchFilteredAttendeesCoroutine(private val viewModel: AttendeeViewModel) {
    suspend fun run() {
        // Get the ids of the attendees matching
        // the current filters
        val cursor = viewModel.fetchFilteredProfiles()
        // max is the exclusive end of the current chunk of ids.
        var max = cursor.size
        var sorted = mutableListOf<AppSyncAttendeeProfile>()

        if (cursor.isNotEmpty()) {
            var index = 0
            var qIndex = 0

            // The profiles are queried in chunks
            // of at most 900 ids.
            var pIndex = qIndex + 900
            // Example with 2000 ids: the chunks are [0,900), [900,1800) and [1800,2000). With 500
            // ids there is one chunk, [0,500).
            max = (if (max < 900) max + qIndex else pIndex)

            index = qIndex

            // The counter controls pagination to keep
            // any one queriy below 900 parameter limit.
            while(index < cursor.size) {
                // Take up to 900 ids from the
                // filtered list.
                val room = cursor.subList(index, max)

                sorted.addAll(
                    viewModel.profileRepository
                        .database
                        .attendeeDao()
                        .getAttendeeProfilesByIds(viewModel.conferenceId, room)
                )

                index = max
                // Moves the end forward by 900, or only up to cursor.size when fewer than 900 ids
                // remain.
                max += (if (max < cursor.size - 900) 900 else cursor.size - max)
            }

            if (sorted.isNotEmpty()) {
                // The chunks come back one after another, so the full result is sorted here by
                // last name, then by first name.
                sorted = sorted.sortedWith(
                    compareBy<AppSyncAttendeeProfile>({ it.lastname }, { it.firstname })
                ) as MutableList<AppSyncAttendeeProfile>
            }
        }

        return withContext(Dispatchers.Main) {
            // When no ids match, pageNumber becomes 0 and the index is built from an empty list.
            viewModel.pageNumber = sorted.size
            viewModel.attendeeIndex.value = viewModel.buildIndex(sorted)
        }
    }
}
