/*
 * Opens a session named by a deeplink, only when the full or personal agenda is enabled. The
 * session id comes from the third path segment, and the session is opened only if its appointment
 * is visible. With rotation allowed, the agenda fragment gets the path and an agenda event is
 * posted; otherwise a session details activity starts. The pager then moves to page 1.
 */
package app.home

import network.shared.AgendaEvent
import app.util2.AgendaSetting
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity
import com.selrito.conferencenavigator.modules.home.HomeActivity
import org.greenrobot.eventbus.EventBus

internal suspend fun HomeActivity.startSessionDeeplink(deeplinkPath: String) {
    val isAgendaAvailable: Boolean =
        agendaSettings[AgendaSetting.AGENDA_MYAGENDA.value] == true
                || agendaSettings[AgendaSetting.AGENDA_FULL.value] == true
    if (!isAgendaAvailable)
        return
    // Stays -1 when the path has too few segments or a non-numeric id, and that value is still
    // looked up.
    var sessionId: Long = -1
    try {
        val data: List<String> = deeplinkPath.split("/")
        sessionId = data[2].toLong()
    } catch (_: Exception) {
    }
    val exhibitorAvailable =
        viewModel.homeRepository.database.appointmentDao().isAppointmentVisible(conferenceId, sessionId)
    if (exhibitorAvailable)
        if (rotationAllowed) {
            // The path is held in sessionCode only while the event is posted, then cleared.
            sessionCode = deeplinkPath
            pagerAdapter?.findAgendaFragment()?.deepLinkAction =
                deeplinkPath
            EventBus.getDefault().post(
                AgendaEvent(
                    103,
                    "FULL_AGENDA",
                    sessionId, null, null, 56
                )
            )
            sessionCode = ""
        } else
            startActivity(
                SessionDetailsActivity.SessionDetailsCompanion.createIntent(
                    this,
                    sessionId, conferenceId, conferenceCode,
                    deeplinkPath, false, "", 0
                )
            )
    // Runs whether or not the session is visible.
    binding.viewPager?.currentItem = 1
}
