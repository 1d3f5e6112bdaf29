/*
 * Extension that adopts a selected attendee profile into the chat fragment, then, on the main
 * thread, focuses the message input and refreshes UI state and messages.
 */
package app.chat

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatDetailFragment.initAttendeeCoroutine(profile: AttendeeApiResponseAppSync.AppSyncAttendeeProfile) {
    // An id of "-1" skips adopting the profile, but the focus and refresh steps below still run.
    if (profile.attendeeId != "-1") {
        viewModel.selectedAttendeeId = profile.attendeeId

        attendeeProfile  = profile
        withContext(Dispatchers.Main) {
            binding.txtAttendeeName.setText(attendeeProfile.name)

        }
    }

    withContext(Dispatchers.Main) {
        binding.run {
            binding.messageInput.requestFocus()
            updateUiState()
            refreshMessages(true)
        }
    }
}
