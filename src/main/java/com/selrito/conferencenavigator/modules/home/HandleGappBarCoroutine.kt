/*
 * Connects the home screen's app bar to one conference and keeps its icons in step with live data.
 * run() gives the bar the conference id, code and activity, shows the action row with the search
 * and all-conferences icons, and attaches click handlers. It then registers observers bound to the
 * activity's lifecycle. Each observer copies its value into a HomeActivity field, and some also
 * call a HomeActivity hook that recomputes the icons. WayFindingUrlCoroutine is a separate
 * suspending step that loads the campus way-finding URL into the activity and then refreshes way
 * finding.
 */
package com.selrito.conferencenavigator.modules.home

import android.view.View
import androidx.lifecycle.Observer
import app.agenda.SearchDialogFragment
import app.util2.AgendaSetting
import app.util2.FunctionType
import app.util2.RemoteConfigKey
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.datamodels.search.SearchResponse
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchActivity
import com.xomodigital.selrito.R

class HandleGappBarCoroutine(private val activity: HomeActivity, private val conferenceId: Long, private val conferenceCode: String) {
    fun run() {
        activity.binding.appBar.setConferenceId(conferenceId)
        activity.binding.appBar.setConferenceCode(conferenceCode)
        activity.binding.appBar.setActivity(activity)
        // The action row that holds the icons is made visible before the two show calls below, so
        // the search and all-conferences icons appear inside a visible container.
        activity.binding.appBar
                .binding.actionContainer.visibility = View.VISIBLE
        activity.binding.appBar.showSearchIcon()
        activity.binding.appBar.showAllConferenceIcon()

        // Way finding on or off: the flag is kept and the way-finding icon follows it.
        activity.sessionViewModel().isWayFindingEnabled(conferenceId).observe(activity, Observer<Boolean?> {
            // `it == true` maps a null emission to false, so a missing value counts as disabled;
            // the other Boolean observers below do the same.
            activity.flagEnabled = it == true
            HomeActivity.onFlagChanged(activity)
        })
        // The conference maps: the location icon shows when there are some.
        activity.sessionViewModel().getConferenceAssetsLive(conferenceId, "MAPS").observe(activity,
                Observer<List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>?> {
                    // The list is stored exactly as emitted, including null, and onItemsChanged
                    // reads it from the activity rather than taking it as an argument.
                    activity.conferenceAssets = it
                    HomeActivity.onItemsChanged(activity)
                })


        activity.binding.appBar.setSearchClick { showSearchDialog() }
        activity.binding.appBar.setAllConferenceClick { HomeActivity.showAllConferences(activity) }
        // The chat icon needs both the attendee list and attendee chat settings.
        activity.sessionViewModel().baseRepository.checkConferenceAccessLive(conferenceId, AgendaSetting.ATTENDEE_LIST.value).observe(activity, Observer<Boolean?> {
            // Each access observer sets only its own flag before calling checkConditions, so the
            // check reruns whenever either source emits. Until one source has emitted, its flag
            // keeps whatever value the activity already held.
            activity.firstConditionMet = it == true
            HomeActivity.checkConditions(activity)
        })
        activity.sessionViewModel().baseRepository.checkConferenceAccessLive(conferenceId, AgendaSetting.ATTENDEE_CHAT.value).observe(activity, Observer<Boolean?> {
            activity.secondConditionMet = it == true
            HomeActivity.checkConditions(activity)
        })

        val viewModel = activity.sessionViewModel()
        val attendeeId = activity.settings.getUserId()
        val functionId = FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.functionId
        viewModel.baseRepository.database.attendeeDao().getEntitlementAllowedLive(conferenceId, functionId, attendeeId).observe(activity,
                Observer<Boolean?> { activity.networkingAllowed = it == true })
        val connection = activity.sessionViewModel().baseRepository.database.attendeeDao().getIsActiveLive(conferenceId, activity.settings.getUserId())

        connection.observe(activity,
                Observer<Boolean?> { activity.attendeeActive = it == true })
    }

    /**
     * The app bar's search icon: the search sheet for a term; what the backend finds (or, offline,
     * the term for the app's own search) opens in global search.
     */
    private fun showSearchDialog() {
        // The dialog is titled with the localized conference-search string and is scoped to this
        // conference code.
        val searchDialog = SearchDialogFragment.newInstance(getLocalizedString(activity, R.string.search_conferences), "", conferenceCode)
        searchDialog.listener = object : SearchDialogFragment.SearchDialogListener {
            override fun onSearchResults(term: String, results: ArrayList<SearchResponse.SearchApiResponse>, fromCache: Boolean) {
                // Both listener paths pass the same conference id and code, so global search stays
                // on this conference whether it gets backend results or only the term.
                activity.startActivity(GlobalSearchActivity.Companion.buildIntent(activity, conferenceId, conferenceCode, term, results, fromCache))
            }

            override fun onSearchTermSubmitted(term: String) {
                activity.startActivity(GlobalSearchActivity.IntentFactory.buildNativeSearchIntent(activity, conferenceId, conferenceCode, term))
            }
        }
        // The fragment is added under the tag "SearchFrag" in the activity's fragment manager.
        searchDialog.show(activity.supportFragmentManager, "SearchFrag")
    }

    /**
     * Suspends because getConfigValue is a suspending repository read. A missing config value
     * becomes an empty string, so wayFindingUrl is never null, and updateWayFinding runs only
     * after the new value is assigned.
     */
    class WayFindingUrlCoroutine(val currentActivity: HomeActivity,private val conferenceId: Long){
       suspend fun run() {
            currentActivity.wayFindingUrl = currentActivity.sessionViewModel().baseRepository.getConfigValue(RemoteConfigKey.WAY_FINDING_CAMPUS_URL.value) ?: ""
            currentActivity.updateWayFinding()
        }

    }
}
