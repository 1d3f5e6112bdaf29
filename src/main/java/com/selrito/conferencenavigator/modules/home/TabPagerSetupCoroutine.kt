/*
 * Builds the home screen's tab pager and reacts to tab taps. run() observes the conference's tab
 * feature map and passes each emission to HomeSetupCallback along with a shared Ref to the tab
 * list. TabConfigurator uses that Ref for titles and icons, and TabSelectedListener uses it to map
 * a position to a tab id, so a new list placed in tabs.element is seen by all of them. The
 * listener branches on agenda, who's here and every other tab, which is handled as info. It works
 * against the activity flags isAgendaReady, isTabSwitching, isTabReloading, skipAgendaReload and
 * isPendingReload, clearing the last three after each handled event.
 */
package com.selrito.conferencenavigator.modules.home

import app.home.fragment.TodayAgendaFragment
import app.common.AnalyticsHelper
import app.common.AnalyticsEventType
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import network.shared.AgendaEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import app.util2.ConferenceTab
import com.google.android.material.tabs.TabLayoutMediator
import app.home.HomeSetupCallback

class TabPagerSetupCoroutine(private val activity: HomeActivity,
                             private val tabs: Ref.ObjectRef<List<HomePagerAdapter.TabItem>>, private val conferenceCode: String?) {

    /**
     * Nothing is awaited here; the call only registers the observer, and HomeSetupCallback runs
     * again on every new emission of the feature map.
     */
    suspend fun run() {
        activity.sessionViewModel().getTabsFeatures(activity.conferenceId)
                .observe(activity,
                        Observer<HashMap<Long, Boolean>> { HomeSetupCallback(activity, tabs, conferenceCode).invoke(it) })
    }

    class TabConfigurator(private val tabs: Ref.ObjectRef<List<HomePagerAdapter.TabItem>>) : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // The position indexes tabs.element directly, so the list in the Ref must already hold
            // at least position + 1 items when the mediator configures a tab.
            tab.setText(tabs.element[position].title)
            tab.setIcon(tabs.element[position].icon)
        }
    }


    class TabReloadCallback(private val activity: HomeActivity) {
        fun onTabReload() {
            // Shows the tab named by currentTabName again, passing false as the second argument.
            activity.showTab(activity.currentTabName, false)
        }
    }

    class TabSelectedListener(private val activity: HomeActivity, private val tabs: Ref.ObjectRef<List<HomePagerAdapter.TabItem>>, private val conferenceCode: String?) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (tab != null) {
                val position = tab.position
                // The tapped position is stored as lastResultCode before any branching, for every
                // tab id.
                activity.sessionViewModel().lastResultCode = position
                val tabId = tabs.element[position].tabId
                when (tabId) {
                    ConferenceTab.AGENDA -> if (activity.isAgendaReady) {
                        // On a reselect of a ready agenda, both values are set to -1 before the
                        // optional refresh, so this happens even when skipAgendaReload suppresses
                        // the refresh.
                        activity.sessionViewModel().lastConferenceId = -1L
                        activity.sessionViewModel().lastSyncTimestamp = -1L
                        // Refresh the agenda unless the reload is skipped
                        if (!activity.skipAgendaReload) {
                            activity.sessionViewModel().zipCheckEnabled = true
                            activity.sessionViewModel().statusEnabled = true
                            val adapter = activity.pagerAdapter
                            if (adapter != null) {
                                val agendaFragment = adapter.findAgendaFragment()
                                if (agendaFragment != null) {
                                    TodayAgendaFragment.refreshAgendaFragments(agendaFragment)
                                }
                            }
                        }
                        activity.selectTab("AGENDA")
                    } else {
                        // If the agenda is not ready, its fragments are still refreshed, but
                        // without the resets or selectTab.
                        val adapter = activity.pagerAdapter
                        if (adapter != null) {
                            val agendaFragment = adapter.findAgendaFragment()
                            if (agendaFragment != null) {
                                TodayAgendaFragment.refreshAgendaFragments(agendaFragment)
                            }
                        }
                    }
                    // Reselecting who's here changes nothing beyond posting the event and clearing
                    // the flags below.
                    ConferenceTab.WHOS_HERE -> {}
                    else -> if (activity.isAgendaReady) {
                        Log.i("HomeActivity", "INFO")
                        activity.selectTab("INFO")
                    }
                }
                // The event is posted for every tab id and carries the tapped position.
                EventBus.getDefault().post(AgendaEvent(131, null, 0L, position, null, 46))
            }
            // These flags are cleared even when tab is null, whereas onTabSelected clears them
            // only inside its null check.
            activity.isTabSwitching = false
            activity.isTabReloading = false
            activity.skipAgendaReload = false
        }


        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                val position = tab.position
                activity.sessionViewModel().lastResultCode = position
                val tabId = tabs.element[position].tabId
                when (tabId) {
                    ConferenceTab.AGENDA -> if (activity.isAgendaReady) {
                        // While isTabSwitching is true, the reset, refresh, selectTab and setup
                        // prompt are all skipped, and only isPendingReload is cleared.
                        if (!activity.isTabSwitching) {
                            activity.sessionViewModel().lastConferenceId = -1L
                            activity.sessionViewModel().lastSyncTimestamp = -1L
                            // Refresh the agenda unless the reload is skipped
                            if (!activity.skipAgendaReload) {
                                activity.sessionViewModel().zipCheckEnabled = true
                                activity.sessionViewModel().statusEnabled = true
                                val adapter = activity.pagerAdapter
                                if (adapter != null) {
                                    val agendaFragment = adapter.findAgendaFragment()
                                    if (agendaFragment != null) {
                                        TodayAgendaFragment.refreshAgendaFragments(agendaFragment)
                                    }
                                }
                            }
                            activity.selectTab("AGENDA")
                            // The agenda setup prompt appears only while the view model's
                            // reminderChecked is false.
                            if (!activity.sessionViewModel().reminderChecked) {
                                activity.showAgendaSetup()
                            }
                        }
                        activity.isPendingReload = false
                    } else {
                        val adapter = activity.pagerAdapter
                        if (adapter != null) {
                            val agendaFragment = adapter.findAgendaFragment()
                            if (agendaFragment != null) {
                                TodayAgendaFragment.refreshAgendaFragments(agendaFragment)
                            }
                        }
                        activity.isPendingReload = false
                    }
                    ConferenceTab.WHOS_HERE -> {
                        // agendaActive is cleared for who's here and for every other non-agenda
                        // tab, but it is not set on the agenda branch.
                        activity.sessionViewModel().agendaActive = false
                        if (activity.isAgendaReady) {
                            activity.selectTab("WHOS_HERE")
                            // Reopen the networking fragment's current page
                            if (!activity.isTabReloading && !activity.skipAgendaReload) {
                                val adapter = activity.pagerAdapter
                                if (adapter != null) {
                                    val networkingFragment = adapter.findWhosHereFragment()
                                    // The current page is reopened only when the fragment allows
                                    // landscape and its binding is still non-null, using the
                                    // pager's currentItem. For example, if page 2 is showing,
                                    // openTab(2, true) is called.
                                    if (networkingFragment != null && networkingFragment.allowLandscape) {
                                        val binding = networkingFragment.binding
                                        if (binding != null) {
                                            val pager = binding.viewPager
                                            networkingFragment.openTab(pager.currentItem, true)
                                        }
                                    }
                                }
                            }
                        }
                        activity.isPendingReload = false
                    }
                    else -> {
                        // Info-tab click analytics are skipped while a reload is pending, and they
                        // also need a stored selectedInfoTab value and a non-null conference code.
                        if (!activity.isPendingReload) {
                            val prefManager = activity.preferencesManager()
                            if (prefManager != null) {
                                val prefs = prefManager.valuesPrefs
                                val selectedTab = prefs?.getString("selectedInfoTab", null)
                                if (selectedTab != null && conferenceCode != null) {
                                    activity.sessionViewModel().postInfoTabClickAnalytics(selectedTab, activity.conferenceId, conferenceCode)
                                }
                            }
                        }
                        activity.sessionViewModel().agendaActive = false
                        if (activity.isAgendaReady) {
                            Log.i("HomeActivity", "INFO")
                            activity.showInfoTab()
                        }
                        val context = activity.binding.root.context
                        val conferenceId = activity.conferenceId
                        val code = conferenceCode ?: ""
                        val bundle = Bundle()
                        // Keys are added only for known values. For example, with conferenceId -1
                        // and conferenceCode null, code becomes "" and the bundle is sent empty.
                        if (conferenceId != -1L) {
                            bundle.putLong("conference_id", conferenceId)
                        }
                        if (code.length > 0) {
                            bundle.putString("conference_code", code)
                        }
                        val eventType = AnalyticsEventType.CNM_INFO_SCREEN_CLICK
                        Log.d("events", eventType.eventType)
                        // This screen-click event is logged on every selection of an info tab,
                        // whether or not the agenda is ready.
                        AnalyticsHelper.logEvent(bundle, context, eventType.eventType)
                    }
                }
                EventBus.getDefault().post(AgendaEvent(131, null, 0L, position, null, 46))
                // Clearing these flags last means the checks above saw the values set before this
                // tap.
                activity.isTabSwitching = false
                activity.isTabReloading = false
                activity.skipAgendaReload = false
            }
        }

        /**
         * Leaving a tab triggers nothing; all the work happens on selection and reselection.
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }
    }


}
