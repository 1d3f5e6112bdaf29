package app.home

import android.os.Bundle
import app.exhibitor.listeners.HomeSheetDismissAction
import app.util2.isActivityActive
import com.selrito.conferencenavigator.modules.home.HomeActivity

/**
 * Handles the conference welcome step: shows the reminder opt-in sheet, or marks
 * the welcome shown and advances to the next screen.
 *
 */
internal class WelcomeScreenJob(
    private val activity: HomeActivity,
    private val conferenceId: Long,
    private val showOptIn: Boolean,
) {
    /** Reminder to show + [showOptIn] -> [ReminderBottomSheet] opt-in; otherwise mark welcome shown and move on. */
    suspend operator fun invoke() {
        val missingReminderSetting = activity.viewModel.homeRepository.checkIfReminderToShow(conferenceId)
        // The activity check guards against showing a fragment on a finishing or destroyed
        // activity.
        if (missingReminderSetting && showOptIn && activity.isActivityActive()) {
            val reminderSheet = ReminderBottomSheet()
            val bundle: Bundle =
                Bundle().apply {
                    putLong("CONFERENCE_ID", conferenceId)
                }
            reminderSheet.arguments = bundle
            // Dismissing the sheet runs this callback in place of the else branch below.
            reminderSheet.dismissCallback = HomeSheetDismissAction(activity, 1)
            reminderSheet.show(activity.supportFragmentManager, "reminder_optin")
        } else if (activity.isActivityActive()) {
            activity.welcomeShown = true
            activity.showNextScreen()
        }
    }
}

/** No welcome reminder was recorded today for [conferenceId] (the sheet stores the day it showed). */
fun HomeRepository.checkIfReminderToShow(conferenceId: Long): Boolean =
    sharedPreferencesUtil2.valuesPrefs?.getString("WELCOME_REMINDER_$conferenceId", null) !=
        app.util2.formatLocalDate(java.util.Calendar.getInstance().time, "yyyy-MM-dd")
