package app.exhibitor.listeners

import com.selrito.conferencenavigator.modules.home.HomeActivity

/**
 * Callback the home screen hands to its sheets, chosen by [kind]. Kind 1 (the welcome sheet
 * closed): the welcome step is done and the
 * home screen moves on to its next screen.
 */
class HomeSheetDismissAction(private val activity: HomeActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            activity.welcomeShown = true
            activity.showNextScreen()
        }
    }
}
