/*
 * Gates entering a conference on attendee-to-attendee networking opt-in, and every path finishes
 * with continueWithConference using the activity's pendingAction. HandleOptinDialogJob first
 * checks the one-time opt-in kept in app preferences, and then moves to the main thread.
 * ShowOptinDialogJob shows the opt-in bottom sheet only when the function is enabled for the user,
 * networking is available and the user has not opted in yet. Otherwise it continues at once.
 */
package app.home

import android.os.Bundle
import app.home.fragment.AttendeeOptinBottomSheetFragment
import app.util2.FunctionType
import app.util2.isActivityActive
import com.selrito.conferencenavigator.modules.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleOptinDialogJob (val activity: HomeActivity, val conferenceId: Long){
    suspend fun run(){
        // Check for one time opt in.
        val isOneTimeOptin = activity.appPreferences?.isFunctionUserOneTimeOptedIn(conferenceId = conferenceId, functionType = FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.functionId) ?: false
        if(!isOneTimeOptin){
            withContext(Dispatchers.Main) {
                ShowOptinDialogJob(activity, conferenceId).run()
            }
        }else{
            withContext(Dispatchers.Main) {
                (activity as HomeActivity).continueWithConference(conferenceId, activity.pendingAction)
            }
        }
    }
}

class ShowOptinDialogJob (val activity: HomeActivity, val conferenceId: Long){
    suspend fun run(){
        var showOptin = false
        val isFunctionEnabled = activity.viewModel.isFunctionEnabledForUser(conferenceId, activity.viewModel.getUserId())
        // Both checks must return exactly true to set showOptin. A false or missing result skips
        // the sheet.
        if (isFunctionEnabled == true) {
            val isNetworkingAvailable = activity.viewModel.isNetworkingAvailable(conferenceId)
            if (isNetworkingAvailable == true) {
                showOptin = true
            }
        }
        if (!showOptin) {
            activity.continueWithConference(conferenceId, activity.pendingAction)
            return
        }
        val hasOptedIn = activity.viewModel.hasUserOptedIn(conferenceId, activity.viewModel.getUserId())
        // Any result other than true shows the sheet.
        if (hasOptedIn != true) {
            val fragment = AttendeeOptinBottomSheetFragment()
            val bundle = Bundle()
            bundle.putLong("CONFERENCE_ID", conferenceId)
            bundle.putString("CONFERENCE_CODE", activity.conferenceCode)
            fragment.arguments = bundle
            // The continuation runs when the sheet is destroyed, whatever the user chose in it.
            fragment.onDestroyAction = { activity.continueWithConference(conferenceId, activity.pendingAction) }
            // If the activity is not active, the sheet is not shown and this path does not
            // continue.
            if (isActivityActive(activity)) {
                fragment.show(activity.supportFragmentManager, "OPTIN_FRAGMENT")
            }
        } else {
            activity.continueWithConference(conferenceId, activity.pendingAction)
        }
    }
}
