/*
 * Shows the loaded feedback questions in the fragment's views, or a not-open message when there
 * are none. It can also tie the submit button's state to the conference's overall feedback status.
 */
package app.feedback.fragment

import android.view.View
import app.util2.getLocalizedString
import app.feedback.ui.SurveyFeedbackAdapter
import com.xomodigital.selrito.R

suspend fun FeedbackDisplayJob(fragment: ConferenceFeedbackFragment, showIndicator: Boolean) {
    // Stops silently once the fragment is detached, because the localized message needs a context.
    val context = fragment.context?: return

    if (fragment.viewModel.displayFeedbackQuestions.isEmpty()) {
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.linearContainer.visibility = View.GONE
        fragment.binding.titleText.visibility = View.VISIBLE
        fragment.binding.titleText.text = getLocalizedString(context, R.string.overall_feedback_is_not_open_at_this_time)
        return
    }

    fragment.resetPendingState()
    (fragment.binding.recyclerView.adapter
        as SurveyFeedbackAdapter).submitList(fragment.viewModel.displayFeedbackQuestions)
    fragment.adapter?.let { it.notifyDataSetChanged() }

    fragment.binding.linearContainer.visibility = View.VISIBLE
    fragment.binding.titleText.visibility = View.GONE
    fragment.binding.progressBar.visibility = View.GONE

    // The observer is bound to the view lifecycle owner, so it stops getting updates when the
    // fragment's view is destroyed.
    if (showIndicator) {
        fragment.viewModel.repository.database.feedbackDao().observeOverallFeedbackStatus(fragment.conferenceId)
            .observe(fragment.viewLifecycleOwner, UpdateSubmitButtonState(fragment, context)::invoke)
    }
}
