/*
 * Decides whether a session's footer shows a live-stream button, a recording button or a waiting
 * message. It returns early for disabled sessions outside the user's agenda and for sessions whose
 * entitlement rule denies access. It then combines conference stream settings with the session's
 * media flags and the current UTC time. Repository checks run on the caller's context, while all
 * view changes switch to the main dispatcher. The live branch applies only before the session ends
 * and the recording branch only after, so at most one of them sets the shared button and error
 * text.
 */
package app.agenda.callbacks

import android.view.View
import app.util2.AppointmentAction
import app.util2.getCurrentTimeMillisUtc
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import com.xomodigital.selrito.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
suspend fun SessionDetailsFragment.handleLiveStream(session: AppointmentApiResponse.Appointment) {

    if (session.appShowDisabled == AppointmentAction.DISABLE_APPOINTMENT.action && !isInMyAgenda) {
        return  // Session is disabled and not in agenda, so don't show stream buttons
    }
    if (session.isARR) {
        val entitlementRule =
            viewModel.getEntitlementRule(conferenceId, session.appointmentTypeId)
        // A missing entitlement rule does not block the stream.
        if (entitlementRule != null && !entitlementRule.allowed) {
            return  // User not entitled to view stream, so don't show stream buttons
        }
    }
    val streamDelayMinutes = viewModel!!.getStreamingPreStartDuration()
    // The lead time arrives as a string, so "15" gives 15 * 60000 = 900000 ms. A non-numeric value
    // throws NumberFormatException.
    val streamDelayMillis = streamDelayMinutes.toInt() * 60000L

    // The conference setting and the availability must both hold, and a null availability counts
    // as false.
    val isLiveStreamEnabledForConference =
        if (viewModel!!.isLivestreamEnabledForConference(conferenceId))
            viewModel!!.isLiveStreamAvailable(conferenceId) == true
        else
            false
    val isRecordingStreamEnabledForConference =
        if (viewModel!!.isRecordedStreamEnabledForConference(conferenceId))
            viewModel!!.isRecordedStreamAvailable(conferenceId) == true
        else
            false
    val currentTime = getCurrentTimeMillisUtc()
    // The stream opens early: with a 15-minute lead and a 10:00 start, the button appears after
    // 09:45.
    val isLiveStreamAvailable =
        currentTime > (session.appointmentStart - streamDelayMillis)
    val isRecordedStreamAvailable = currentTime > session.appointmentEnd


    if (isLiveStreamEnabledForConference && session.mediaMetadata.liveStreamIntent && !isRecordedStreamAvailable) {
        withContext(Dispatchers.Main) {
            binding.footerLayout.visibility = View.VISIBLE
            val message: String
            // Before the lead window opens, the user sees a message with the minutes filled in
            // instead of a button.
            if (isLiveStreamAvailable) {
                binding.fifthButton.text = context?.getLocalizedString(R.string.stream_now) ?: ""
                binding.fifthButton.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
                handleDeepLinkAction(true)
                binding.fifthButton.setOnClickListener(EnableControlsClickListener(this@handleLiveStream))
            } else {
                // Clears the deep link action because no stream button is offered in this state.
                deepLinkAction = ""
                message = context?.getLocalizedString(R.string.livestream_intimation_message)
                    ?.replace("{minutes}", streamDelayMinutes) ?: ""
                binding.errorText.text = message
                binding.errorText.visibility = View.VISIBLE
                binding.fifthButton.visibility = View.GONE
            }
        }
    }

    if (isRecordingStreamEnabledForConference && session.mediaMetadata.recordingVideoIntent && isRecordedStreamAvailable) {
        withContext(Dispatchers.Main) {
            binding.footerLayout.visibility = View.VISIBLE
            // Even when recording is intended, only a "coming soon" text shows until
            // recordingAvailable is set.
            if (session.mediaMetadata.recordingAvailable) {
                binding.fifthButton.text = context?.getLocalizedString(R.string.watch_now) ?: ""
                binding.fifthButton.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
                handleDeepLinkAction(false)
                binding.fifthButton.setOnClickListener(NavigationClickListener(this@handleLiveStream, 0))
            } else {
                deepLinkAction = ""
                binding.errorText.text = context?.getLocalizedString(R.string.recording_soon) ?: ""
                binding.errorText.visibility = View.VISIBLE
                binding.fifthButton.visibility = View.GONE
            }
        }
    }
}
