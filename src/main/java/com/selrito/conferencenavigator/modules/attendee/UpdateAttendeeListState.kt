/*
 * Runs on the main dispatcher after AttendeeSearchFilterFetcher, setting pageNumber to the number
 * of loaded profiles and publishing the index that buildIndex builds from them.
 */
package com.selrito.conferencenavigator.modules.attendee

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync
import kotlin.jvm.internal.Ref

internal class UpdateAttendeeListState(
    private val viewModel: AttendeeViewModel,
    private val itemHolder: Ref.ObjectRef<MutableList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>>
) {
    fun run() {
        viewModel.pageNumber = itemHolder.element.size
        viewModel.attendeeIndex.value = viewModel.buildIndex(itemHolder.element)
    }
}
