package app.feedback.fragment

import android.view.View
import app.util.ResourceUtils
import com.selrito.conferencenavigator.modules.conference.ConferenceFeedbackListAdapter
import com.xomodigital.selrito.R

suspend fun FeedbackDisplayJob(fragment: ConferenceFeedbackFragment, showIndicator: Boolean) {
    // Nothing is shown once the fragment is detached.
    val context = fragment.context?: return

    // With no questions, only the "not open" message stays visible.
    if (fragment.viewModel.getDisplayFeedbackQuestions().isEmpty()) {
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.linearContainer.visibility = View.GONE
        fragment.binding.titleText.visibility = View.VISIBLE
        fragment.binding.titleText.text = ResourceUtils.getString(context, R.string.overall_feedback_is_not_open_at_this_time)
        return
    }

    // Pending state is reset before the new list is submitted.
    fragment.resetPendingState(fragment.viewModel.pendingUpdate)
    (fragment.binding.recyclerViewCommon.adapter
        as ConferenceFeedbackListAdapter).submitList(fragment.viewModel.getDisplayFeedbackQuestions())
    fragment.adapter?.let { it.notifyDataSetChanged() }

    fragment.binding.linearContainer.visibility = View.VISIBLE
    fragment.binding.titleText.visibility = View.GONE
    fragment.binding.progressBar.visibility = View.GONE

    // The observer is bound to the view lifecycle, so it stops when the fragment's view is
    // destroyed.
    if (showIndicator) {
        fragment.viewModel.repository.database.feedbackDao().getFeedbackStatus(fragment.conferenceId)
            .observe(fragment.viewLifecycleOwner, FeedbackStatusObserver(fragment, context))
    }
}
