/*
 * Callback that opens one exhibitor's details from a session-details fragment, and does nothing
 * once the fragment has lost its context.
 */
package app.agenda.callbacks

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsActivity
import com.selrito.conferencenavigator.modules.home.HomeActivity

class ExhibitorNavigationCallback(private val fragment: SessionDetailsFragment, private val exhibitorId: Long): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val screenStatus = p1 as Boolean?
        if (fragment.context != null) {
            // Only an argument of true, with landscape allowed and a HomeActivity host, shows the
            // detail in place; null or false starts ExhibitorDetailsActivity instead.
            if (screenStatus == true && fragment.allowLandscape && fragment.activity is HomeActivity) (fragment.activity as HomeActivity).showExhibitorDetail(exhibitorId, true)
            else fragment.startActivity(ExhibitorDetailsActivity.newIntent(fragment.binding.root.context, exhibitorId, fragment.conferenceId, fragment.conferenceCode))
        }
    }
}
