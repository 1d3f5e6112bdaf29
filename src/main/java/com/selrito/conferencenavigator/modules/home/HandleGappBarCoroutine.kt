package com.selrito.conferencenavigator.modules.home

import android.view.View
import androidx.lifecycle.Observer
import conference.AttendeeViewModel
import listeners.AttendeeChatBinder
import listeners.AttendeeListBinder
import observers.WiFiStatusFlags
import app.util2.AgendaSetting
import app.util2.FunctionType
import app.util2.RemoteConfigKey
import app.home.ActionClickListener
import app.home.HomeActivityFlagHandler
import app.home.HomeFlagsConsumer
import app.home.NavigationClickListener

/**
 * Binds the app bar for one conference and registers its LiveData observers, all tied to the
 * activity's lifecycle so they stop when it is destroyed.
 */
class HandleGappBarCoroutine(private val activity: HomeActivity, private val conferenceId: Long, private val conferenceCode: String) {
    fun run() {
        activity.binding.appBar.setConferenceId(conferenceId)
        activity.binding.appBar.setConferenceCode(conferenceCode)
        // The id and code are set first so that binding the conference, actions and title reads
        // the current values.
        activity.binding.appBar.bindConference()
        activity.binding.appBar
                .barBinding.barContent.visibility = View.VISIBLE
        activity.binding.appBar.bindActions()
        activity.binding.appBar.bindTitle()

        activity.sessionViewModel().conferenceFlags(conferenceId).observe(activity, Observer (HomeActivityFlagHandler(activity, conferenceId)))
        activity.sessionViewModel().featureByKey(conferenceId, "MAPS").observe(activity,
                Observer (AttendeeViewModel(activity, 5)))


        activity.binding.appBar.setSearchClick(NavigationClickListener(activity, 0))
        activity.binding.appBar.setAllConferenceClick(ActionClickListener(activity, 0))
        activity.sessionViewModel().repository.settingValue(conferenceId, AgendaSetting.ATTENDEE_LIST.value).observe(activity, Observer(AttendeeListBinder(activity, 1)))
        activity.sessionViewModel().repository.settingValue(conferenceId, AgendaSetting.ATTENDEE_CHAT.value).observe(activity, Observer(AttendeeChatBinder(activity, 1)))

        val viewModel = activity.sessionViewModel()
        val attendeeId = activity.sessionViewModel().attendeeId()
        val functionId = FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.functionId
        // Networking access is read straight from the DAO for the attendee-to-attendee networking
        // function of this attendee and conference.
        viewModel.repository.database.networkingDao().functionAccess(conferenceId, functionId, attendeeId).observe(activity,
                Observer(HomeFlagsConsumer(activity)))
        // The attendee id is read again here instead of reusing the earlier value, so it is
        // whatever the session view model returns at this point.
        val connection = activity.sessionViewModel().attendeeStatus(conferenceId, activity.sessionViewModel().attendeeId())

        connection.observe(activity,
                Observer(WiFiStatusFlags(activity, 1)))
    }


    /**
     * Loads the campus wayfinding URL from remote config and then refreshes the wayfinding UI.
     */
    class WayFindingUrlCoroutine(val currentActivity: HomeActivity,private val conferenceId: Long){
       suspend fun run() {
            // A missing config value becomes an empty string, so the URL is never null when
            // updateWayFinding runs.
            currentActivity.wayFindingUrl = currentActivity.sessionViewModel().repository.remoteConfigValue(conferenceId,RemoteConfigKey.WAY_FINDING_CAMPUS_URL.value) ?: ""
            currentActivity.updateWayFinding()
        }

    }
}
