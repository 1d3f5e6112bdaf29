/*
 * Loads any stored decline reason for a meeting and shows the decline-reason dialog pre-filled
 * with it. run() reads the database on the caller's dispatcher, then switches to Main to build and
 * show the dialog. When a reason is submitted, the dialog's callback launches a separate IO
 * coroutine to save it and immediately passes the reason to the fragment's agenda add or remove
 * handling. The save is launched rather than awaited, so the fragment call does not wait for it to
 * finish.
 */
package app.base

import android.content.Context
import app.agenda.DeclineReasonDialog
import app.home.BaseViewModel
import app.util2.getLocalizedString
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeclineReasonCoroutine(
    private val fragment: SelritoBaseFragment,
    private val meetingId: Long,
    private val reasonText: String,
    private val sessionTitle: String,
    private val isAdhoc: Boolean,
    private val sessionInfo: BaseViewModel,
    private val isSuccessful: Boolean,
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit
) {
    suspend fun run() {
        val repo = fragment.getConferenceViewModel()
        // A missing view model or database gives null here, and the dialog then opens with an
        // empty reason.
        val previousReason = repo?.appDatabase?.declineReasonDao()?.getDeclineReason(meetingId)
        withContext(Dispatchers.Main) {
            ShowDeclineReasonDialog(fragment, previousReason, meetingId, reasonText, sessionTitle, isAdhoc, sessionInfo, isSuccessful, onAccept, onDecline).show()
        }
    }

    class ShowDeclineReasonDialog(
        private val fragment: SelritoBaseFragment,
        private val initialReason: String?,
        private val meetingId: Long,
        private val reasonText: String,
        private val sessionTitle: String,
        private val isAdhoc: Boolean,
        private val sessionInfo: BaseViewModel,
        private val isSuccessful: Boolean,
        private val onAccept: () -> Unit,
        private val onDecline: () -> Unit
    ) {
        fun show() {
            // Nothing is shown if the fragment is no longer attached.
            val ctx = fragment.context ?: return
            DeclineReasonDialog(
                context = ctx,
                heading = ctx.getLocalizedString(R.string.decline_reason_heading),
                title = ctx.getLocalizedString(R.string.decline_reason_title),
                declineReason = initialReason ?: "",
                reasonListener = DeclineReasonCallback(ctx, fragment, meetingId, reasonText, sessionTitle, isAdhoc, sessionInfo, isSuccessful, onAccept, onDecline)
            ).show(fragment.childFragmentManager, "DeclineReasonDialog")
        }

        /**
         * Carries every value from the coroutine through to the fragment callback, so the dialog
         * itself only needs to report the typed reason.
         */
        class DeclineReasonCallback(
            private val context: Context,
            private val fragment: SelritoBaseFragment,
            private val meetingId: Long,
            private val reasonText: String,
            private val sessionTitle: String,
            private val isAdhoc: Boolean,
            private val sessionInfo: BaseViewModel,
            private val isSuccessful: Boolean,
            private val onAccept: () -> Unit,
            private val onDecline: () -> Unit
        ) : DeclineReasonDialog.ReasonListener {
            override fun onReasonSubmitted(reason: String) {
                // For example, "   " becomes the localized empty_decline_reason text for the
                // fragment call, while SaveDeclineReasonCoroutine receives the reason as typed.
                val finalReason = if (reason.isBlank()) context.getLocalizedString(R.string.empty_decline_reason) else reason
                // The new scope is not tied to the fragment's lifecycle, so the save keeps running
                // even if the fragment is destroyed.
                CoroutineScope(Dispatchers.IO).launch {
                    SaveDeclineReasonCoroutine(fragment, meetingId, reason).run()
                }
                // Now do the add/remove actions AFTER decline reason
                fragment.handleAgendaAddRemoveAfterDeclineReasonCheck(
                    meetingId, reasonText, sessionTitle, isAdhoc, sessionInfo, finalReason, isSuccessful, onAccept, onDecline
                )
            }
        }
    }
}
