package app.agenda.callbacks

import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import app.ads.BottomSideSpacingDecoration
import agenda.detail.ExhibitorAdapter
import app.util2.AgendaSetting
import app.util2.FunctionType
import app.util2.RemoteConfigKey
import com.xomodigital.selrito.R

/**
 * Shows bravano for a session, and offers Request Meeting only when the conference setting, the
 * attendee's access and a non-blank meeting URL all allow it.
 */
internal suspend fun exhibitorListCoroutine(fragment: SessionDetailsFragment, it: ArrayList<ExhibitorApiResponse.Exhibitor>) {
    // Request Meeting
    var isMeetingSettingOpted = fragment.viewModel.repository.checkConferenceAccess(fragment.conferenceId, AgendaSetting.EXHIBITOR_MEETING.value)
        ?: false
    // Attendee access is checked only after the conference setting is on, and a null answer from
    // either check counts as not opted in.
    if (isMeetingSettingOpted) {
        // is opted in meeting setting
        isMeetingSettingOpted = fragment.viewModel.repository.checkAttendeeAccess(fragment.conferenceId, FunctionType.EXHIBITOR_MEETING.functionId, fragment.viewModel.getCurrentConferenceCode())
            ?: false
    }
    var meetingUrl = ""
    if (isMeetingSettingOpted) {
        meetingUrl = fragment.viewModel.repository.getConferenceSetting(fragment.conferenceId, RemoteConfigKey.EXHIBITOR_MEETING_URL.value)
            ?: ""
    }
    // If the URL is blank, the button is hidden even when access is granted, so the meeting action
    // never gets an empty link.
    val showRequestMeeting = isMeetingSettingOpted && meetingUrl.isNotBlank()

    // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
    fragment.binding.sessionList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(fragment.context)
    fragment.binding.sessionList.adapter = ExhibitorAdapter(it, ExhibitorDetailClickAction(fragment) as (Long, String) -> Unit, ExhibitorMeetingClickAction(meetingUrl, fragment) as (Long, String) -> Unit, showRequestMeeting)
    // Resources need an attached context. When the fragment is detached, the list is shown without
    // spacing.
    if (fragment.context != null) {
        val padding = fragment.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
        // Each call adds another decoration, so repeated calls stack the bottom spacing.
        fragment.binding.sessionList.addItemDecoration(BottomSideSpacingDecoration(padding))
    }
}
