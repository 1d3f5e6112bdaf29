package com.selrito.conferencenavigator.modules.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.conference.details.ConferenceDetailsFragment
import app.home.fragment.TodayAgendaFragment
import app.util2.ConferenceTab
import networking.NetworkingFragment

/**
 * Pages of the home screen, one a tab: conference info, agenda, who's here. HomeSetupCallback,
 * the tab listeners and the home deep links use it.
 */
class HomePagerAdapter(
    private val activity: HomeActivity,
    private val conferenceId: Long,
    private val conferenceCode: String,
    val items: List<TabItem>
) : FragmentStateAdapter(activity) {

    class TabItem(@JvmField val tabId: ConferenceTab, @JvmField val title: String, @JvmField val icon: Drawable?)

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val args = Bundle()
        args.putLong("CONFERENCE_ID", conferenceId)
        args.putString("CONFERENCE_CODE", conferenceCode)
        args.putString("DEEPLINK_ACTION", "")
        args.putBoolean("fromHome", true)
        return when (items[position].tabId) {
            ConferenceTab.INFO -> ConferenceDetailsFragment.newInstance(conferenceId, conferenceCode, true, "")
            ConferenceTab.AGENDA -> TodayAgendaFragment().apply { arguments = args }
            ConferenceTab.WHOS_HERE -> NetworkingFragment().apply { arguments = args }
        }
    }

    private inline fun <reified T : Fragment> findFragment(tabId: ConferenceTab): T? {
        val position = items.indexOfFirst { it.tabId == tabId }
        if (position < 0) return null
        // FragmentStateAdapter tags its fragments "f" + item id, the item id being the position. The
        // info page's own pager (ConferenceDetailsFragment's, also on the activity) tags its pages
        // the same way, so the page is the fragment of that tag and of the tab's kind.
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.tag == "f" + getItemId(position) }
    }

    fun findConferenceFragment(): ConferenceDetailsFragment? = findFragment(ConferenceTab.INFO)

    fun findAgendaFragment(): TodayAgendaFragment? = findFragment(ConferenceTab.AGENDA)

    fun findWhosHereFragment(): NetworkingFragment? = findFragment(ConferenceTab.WHOS_HERE)
}
