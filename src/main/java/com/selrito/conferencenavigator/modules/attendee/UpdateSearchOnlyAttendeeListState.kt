/*
 * Runs on the main dispatcher after AttendeeSearchOnlyFetcher, storing the profile count in
 * pageNumber and publishing buildIndex's result; the holder takes a read-only List.
 */
package com.selrito.conferencenavigator.modules.attendee

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync
import kotlin.jvm.internal.Ref

internal class UpdateSearchOnlyAttendeeListState(
    private val viewModel: AttendeeViewModel,
    private val itemHolder: Ref.ObjectRef<List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>>
) {
    fun run() {
        viewModel.pageNumber = itemHolder.element.size
        viewModel.attendeeIndex.value = viewModel.buildIndex(itemHolder.element)
    }
}
