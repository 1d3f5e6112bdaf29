package app.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.util2.AgendaSetting
import app.util2.RemoteConfigKey
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.modules.feedback.activity.ConferenceFeedbackActivity
import com.selrito.conferencenavigator.modules.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLDecoder

/**
 * Handles the overall feedback deeplink for the current conference.
 *
 * - [invoke]: if the conference shows a Feedback tab and the agenda's native
 *   feedback module is enabled, opens [ConferenceFeedbackActivity]. Otherwise defers
 *   to [FeedbackUrlJob] (the external survey URL fallback).
 */
internal class FeedbackDeeplinkJob(
    private val activity: HomeActivity,
    private val context: Context,
) {
    /** Feedback tab present + native agenda module on -> open the native feedback screen. Otherwise run [FeedbackUrlJob]. */
    suspend operator fun invoke() {
        // Without a Feedback tab for this conference nothing is opened, neither the native screen
        // nor the survey URL.
        if (!activity.viewModel.needToShowFeedbackTab(activity.conferenceId)) return
        val nativeFb =
            activity.viewModel.baseRepository.checkConferenceAccess(
                activity.conferenceId,
                AgendaSetting.NATIVE_FEEDBACK.value,
            )
        // Compared with true because the access check may return null; null is treated like false
        // and falls back to the survey URL.
        if (nativeFb == true) {
            activity.startActivity(
                com.selrito.conferencenavigator.modules.feedback.activity.ConferenceFeedbackActivity.intentFactory.createIntent(
                    context,
                    activity.conferenceId,
                ),
            )
        } else {
            // The fallback runs in a new coroutine on the view model scope, so this call returns
            // before the web view is started.
            activity.viewModel.viewModelScope.launch(Dispatchers.Main) { FeedbackUrlJob(activity, context).invoke() }
        }
    }

    /**
     * Fetches the conference's feedback-survey URL and opens it in [SelritoWebViewActivity].
     * Used as a fallback when the native feedback module is disabled.
     */
    class FeedbackUrlJob(
        private val activity: HomeActivity,
        private val context: Context,
    ) {
        suspend operator fun invoke() {
            val feedbackUrl =
                activity.viewModel.baseRepository.getConferenceSetting(
                    activity.conferenceId,
                    RemoteConfigKey.CONFERENCE_SURVEY_URL.value,
                )
            // A missing survey URL becomes an empty string, so the web view is still opened rather
            // than skipped.
            val decodedUrl = URLDecoder.decode(feedbackUrl ?: "", "UTF-8")
            activity.startActivity(com.selrito.conferencenavigator.SelritoWebViewActivity.createIntent(context, decodedUrl, activity.conferenceId, null))
        }
    }
}
