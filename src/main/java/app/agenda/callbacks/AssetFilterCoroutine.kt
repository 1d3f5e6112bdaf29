/*
 * Filters a session's assets down to the documents and audio files the current attendee may see.
 * Conference settings and attendee rights are each looked up once from the repository. Each asset
 * is then kept if it qualifies as documentation or as audio.
 */
package app.agenda.callbacks

import app.util2.isAudioExtension
import app.util2.isDocumentExtension

import app.util2.AgendaSetting
import app.util2.AppointmentAction
import app.util2.AvailabilityOption
import app.util2.FunctionType
import com.selrito.conferencenavigator.datamodels.Asset

suspend fun SessionDetailsViewModel.getSessionAvailableAssets(
    assets: List<Asset>?,
    isARRMeetingAllowed: Boolean,
    appShowDisabled: Int,
    keySessionID: Long,
    availability: String?
): ArrayList<Asset>? {
    // Returns null rather than an empty list. Since && binds tighter than ||, a disallowed meeting
    // counts only when the appointment is also disabled.
    if (assets.isNullOrEmpty() || !isARRMeetingAllowed && appShowDisabled == AppointmentAction.DISABLE_APPOINTMENT.action) {
        return null
    }

    // A null access result from any of these four checks counts as granted.
    val isDocumentationEnabled = repository.checkConferenceAccess(keySessionID, AgendaSetting.DOCUMENTATION.value) ?: true
    val isAudioEnabled = repository.checkConferenceAccess(keySessionID, AgendaSetting.AUDIO.value) ?: true
    val isDocumentationAllowed = repository.checkAttendeeAccess(keySessionID, FunctionType.DOCUMENTATION.functionId,getCurrentConferenceCode()) ?: true
    val isAudioAllowed = repository.checkAttendeeAccess(keySessionID, FunctionType.AUDIO.functionId,getCurrentConferenceCode()) ?: true

    val filteredAssets = arrayListOf<Asset>()
    assets.forEach { asset ->
        val extn = asset.extn

        // Documentation also needs the display flag and a session that isn't marked not available.
        val isDocumentation = asset.display && !extn.isNullOrEmpty()
                && isDocumentExtension(extn) && isDocumentationEnabled && isDocumentationAllowed &&  AvailabilityOption.NOT_AVAILABLE.value != availability
        // Audio skips the display and availability checks.
        val isAudio = isAudioExtension(extn) && isAudioEnabled && isAudioAllowed

        if (isDocumentation || isAudio) {
            filteredAssets.add(asset)
        }
    }
    return filteredAssets
}
