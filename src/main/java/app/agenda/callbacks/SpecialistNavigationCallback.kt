/*
 * Callback that opens one specialist's details from a session-details fragment, and does nothing
 * once the fragment has lost its context.
 */
package app.agenda.callbacks

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsActivity

class SpecialistNavigationCallback(private val fragment: SessionDetailsFragment, private val specialistId: Long) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val screenStatus = p1 as Boolean?
        if (fragment.context != null) {
            // Only an argument of true, with landscape allowed and a HomeActivity host, shows the
            // details in place; null or false starts SpecialistDetailsActivity instead.
            if (screenStatus == true && fragment.allowLandscape && fragment.activity is HomeActivity) (fragment.activity as HomeActivity).showSpecialistDetails(specialistId, true)
            else fragment.startActivity(SpecialistDetailsActivity.companion.createIntent(fragment.binding.root.context, specialistId, fragment.conferenceId, fragment.conferenceCode))
        }
    }
}
