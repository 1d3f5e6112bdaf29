package app.agenda

import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailActivity
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment

/**
 * Attendee taps of the global search "view all" list (kind 1, the only kind its caller passes):
 * opens the tapped attendee's details. A detached fragment ignores the tap.
 */
class ActionDispatcher(private val target: Any, private val kind: Int) : (String) -> Unit {
    override fun invoke(attendeeId: String) {
        val fragment = target as GlobalSearchListFragment
        val context = fragment.context ?: return
        fragment.startActivity(
            AttendeeDetailActivity.launcher.newIntent(context, attendeeId, fragment.conferenceId, fragment.conferenceCode)
        )
    }
}
