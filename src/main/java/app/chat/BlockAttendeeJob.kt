/*
 * Records an attendee's block or unblock result locally: run() first writes the blocked flag for
 * the conference and attendee through the profile DAO, then announces the change.
 */
package app.chat

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.BlockAttendeeResponseAppSync
import com.selrito.conferencenavigator.modules.chat.ChatViewModel
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

internal class BlockAttendeeJob(
    private val response: BlockAttendeeResponseAppSync,
    private val viewModel: ChatViewModel,
) {
    suspend fun run() {
        val blockAttendee = response.blockAttendee
        viewModel.profileRepository.database5.dao
            .suspendingUpdateBlockStatus(
                blockAttendee.conferenceId,
                blockAttendee.attendeeId,
                blockAttendee.isBlocked,
            )
        // The event is posted only after the suspending update returns, so subscribers that
        // re-read the block status see the new value.
        EventBus.getDefault().post(
            AgendaEvent(123, "EVENT_BUS_ATTENDEE_BLOCKUNBLOCK_CHANGE"),
        )
    }
}
