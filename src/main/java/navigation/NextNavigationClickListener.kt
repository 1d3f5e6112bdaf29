package navigation

import android.view.View
import app.base.SelritoBaseFragment
import app.conference.details.ConferenceDetailsFragment

/**
 * The "next" arrow of the conference info tabs: the pager moves on one page, the last page stays.
 * ConferenceDetailsFragment sets it with kind 1, beside the "previous" arrow
 * (app/agenda/callbacks/NavigationClickListener).
 */
class NextNavigationClickListener(private val fragment: SelritoBaseFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val conferenceFragment = fragment as? ConferenceDetailsFragment ?: return
        val viewPager = conferenceFragment.binding.viewPager ?: return
        val count = viewPager.adapter?.itemCount ?: 0
        if (viewPager.currentItem < count - 1) {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }
}
