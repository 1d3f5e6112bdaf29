/*
 * Finds the first required question that is still unanswered, turns on the adapter's validation
 * display and redraws the list. It then scrolls to that question on the main thread after a 300 ms
 * delay.
 */
package app.feedback.fragment

import android.os.Handler
import android.os.Looper
import app.feedback.ui.SurveyFeedbackAdapter
import kotlin.jvm.internal.Ref

class ScrollToUnansweredTask(val fragment: ConferenceFeedbackFragment) : () -> Unit {
        override fun invoke() {
            if (fragment.context == null) return

            val allQuestions = fragment.viewModel.displayFeedbackQuestions
            var initialIndex = allQuestions.indexOfFirst { !it.isAnswered && it.question?.required == true }
            // When no such question exists, the scroll targets the first item at index 0.
            if (initialIndex == -1) {
                initialIndex = 0
            }

            val initialIndexRef = Ref.IntRef()
            initialIndexRef.element = initialIndex

            fragment.binding.recyclerView.layoutManager?.removeAllViews()
            val originalListAdapter = fragment.binding.recyclerView.adapter as SurveyFeedbackAdapter
            originalListAdapter.showValidation = true

            fragment.binding.recyclerView.adapter?.notifyDataSetChanged()

            // scroll to position and validation message is displayed
            val handler = Handler(Looper.getMainLooper())
            // Mode 0 selects the scroll branch of UiRunnable, and the target index is passed in an
            // IntRef.
            handler.postDelayed(UiRunnable(fragment, initialIndexRef, 0), 300)
        }
}
