/*
 * Submits this conference's feedback through the repository, then resets the update button on
 * Main; a null context skips both steps.
 */
package app.feedback.fragment

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun submitFeedback(context: Context?, fragment: ConferenceFeedbackFragment) {
    context ?: return
    fragment.viewModel.feedbackRepository.submitFeedback(fragment.conferenceId)
    withContext(Dispatchers.Main) {
        fragment.resetUpdateButton()
    }
}
