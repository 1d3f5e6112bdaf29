/*
 * Loads attendee profiles for the ids returned by the view model's filter query, then hands the
 * sorted result to UpdateAttendeeListState on the main dispatcher. Without filters, the ids are
 * searched in the local DAO against the current search text. With filters, they are first narrowed
 * to allowedIds and loaded through the repository. Both paths query in slices of at most 900 ids
 * and gather results in a shared Ref holder, which the state update reads.
 */
package com.selrito.conferencenavigator.modules.attendee

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.attendee.callbacks.FirstNameUpperCaser
import app.attendee.callbacks.LastNameUpperCaser
import app.attendee.callbacks.SurnameUpperCaser

internal class AttendeeSearchFilterFetcher(
    private val viewModel: AttendeeViewModel,
    private val hasFilters: Boolean,
    private val allowedIds: List<String>
) {
    suspend fun fetch() {

        val itemHolder = Ref.ObjectRef<MutableList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>>().apply {
            element = mutableListOf()
        }
        // A null or empty result skips both branches, so the list state is still updated, with an
        // empty list and a pageNumber of 0.
        val filteredIds = viewModel.fetchFilteredProfiles()

        if (filteredIds != null && filteredIds.isNotEmpty()) {
            if(hasFilters == false){
                // Query in chunks of at most 900 ids.
                val total = filteredIds.size
                var start = 0
                var end = min(total, 900)
                while (start < total) {
                    val sub = filteredIds.subList(start, end)
                    // Every space is removed and the text is wrapped in %, so "Ann Lee" becomes
                    // "%AnnLee%".
                    val searchFilter = "%${viewModel.searchQuery}%".replace(" ", "")
                    itemHolder.element.addAll(viewModel.profileRepository.database.attendeeDao().searchAttendeeProfiles(sub, searchFilter))
                    start = end
                    // end advances by at most 900 per pass: with 2000 ids the slices are 0-900,
                    // 900-1800 and 1800-2000, after which start equals total and the loop stops.
                    end = min(total - end, 900) + end
                }

                if (itemHolder.element.isNotEmpty()) {
                    // Sorts by the SurnameUpperCaser key, with ties broken by FirstNameUpperCaser;
                    // the filtered branch uses LastNameUpperCaser as its first key instead.
                    itemHolder.element = itemHolder.element.sortedWith(
                        compareBy(
                            SurnameUpperCaser.INSTANCE,
                            FirstNameUpperCaser.INSTANCE
                        )
                    ) as MutableList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>
                }

            } else {

                // Changes the returned list in place, dropping every id not present in allowedIds
                // before the count is taken.
                filteredIds.removeIf { !allowedIds.contains(it) }
                val total = filteredIds.size
                if (total <= 0) {
                    itemHolder.element.addAll(viewModel.profileRepository.getAttendeeProfiles(viewModel.conferenceId, filteredIds))
                } else {
                    // Query in chunks of at most 900 ids.
                    var start = 0
                    var end = min(total, 900)
                    while (start < total) {
                        val sub = filteredIds.subList(start, end)
                        itemHolder.element.addAll(viewModel.profileRepository.getAttendeeProfiles(viewModel.conferenceId, sub))
                        start = end
                        end = min(total - end, 900) + end
                    }
                }

                if (itemHolder.element.isNotEmpty()) {
                    itemHolder.element = itemHolder.element.sortedWith(
                        compareBy(
                            LastNameUpperCaser.INSTANCE,
                            FirstNameUpperCaser.INSTANCE
                        )
                    ) as MutableList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>
                }

            }

        }
        // Only the state update moves to the main dispatcher; the queries above run on whichever
        // dispatcher called fetch.
        withContext(Dispatchers.Main) {
            UpdateAttendeeListState(viewModel, itemHolder).run()
        }
    }
}
