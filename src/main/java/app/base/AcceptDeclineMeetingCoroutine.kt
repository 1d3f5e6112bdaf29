/*
 * Sends an accept or decline request for one meeting to the appointments API and then updates the
 * screen. run() calls acceptDecline() on whatever dispatcher it was called from, switches to Main
 * only to dismiss the progress dialog, and then either checks the per-appointment result or
 * handles the failure. acceptDecline() turns any exception into an error Response, so run() only
 * sees null when the fragment has no conference view model. The nested AcceptDeclineAdhocCoroutine
 * authenticates first and then either repeats the agenda add or remove or shows a generic error.
 */
package app.base

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import app.common.ErrorLogger
import app.exhibitor.listeners.NoOpAction
import app.home.BaseViewModel
import app.repository.BaseRepository
import app.util2.PreferencesManager
import app.util2.formatUtcDateWithDefaults
import app.util2.getApiErrorMessage
import app.util2.getLocalizedString
import app.util2.toErrorResponse
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse
import com.selrito.conferencenavigator.datamodels.MyAppointmentRequest
import com.xomodigital.selrito.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class AcceptDeclineMeetingCoroutine(
    private val fragment: SelritoBaseFragment,
    private val meetingId: Long,
    private val isAdhoc: Boolean,
    private val dialog: Dialog,
    private val sessionInfo: BaseViewModel,
    private val title: String
) {
    /**
     * The dialog is dismissed before the response is processed, so any message from
     * processResponse or handleFailure appears after the progress dialog is gone.
     */
    suspend fun run() {
        val result = acceptDecline()
        if (result != null && result.isSuccessful) {
            withContext(Dispatchers.Main) {
                DismissDialogDelayed(dialog).run()
            }
            processResponse(result)
        } else {
            withContext(Dispatchers.Main) {
                DismissDialogOnFailure(dialog).run()
            }
            handleFailure(result)
        }
    }

    /**
     * Builds a one-item request holding the meeting id, the adhoc flag and the current UTC time.
     * On success it saves the returned appointments before returning, so local data is already
     * updated when run() acts on the result.
     */
    private suspend fun acceptDecline(): Response<MyAppointmentApiResponse>? {
        val repo = fragment.getConferenceViewModel() ?: return null
        val conferenceId = fragment.conferenceId

        val myAppointmentRequest = MyAppointmentRequest(
            listOf(
                MyAppointmentRequest.AppointmentRequest(meetingId, "", false, isAdhoc, formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'"))
            )
        )
        // A stored timestamp of 0 means no previous fetch
        val lastTimestamp = PreferencesManager.getLong(repo.sharedPreferences, "TIME_STAMP_MY_APPOINTMENT_$conferenceId")
        // For example, a stored 0 sends null and a stored 1700 is passed through unchanged.
        val ifModifiedSinceMyAppointments = if (lastTimestamp == 0L) null else lastTimestamp
        var response: Response<MyAppointmentApiResponse>?

        try {
            response = repo.networkApiSource4
                .acceptDeclineAdhocMeetingApi(conferenceId, myAppointmentRequest, ifModifiedSinceMyAppointments, "YES")
                .execute()
            // Only a successful response is written to the repository; an error body never
            // overwrites saved appointments.
            if (response.isSuccessful)
                repo.saveMyAppointments(response.body(), conferenceId)
        } catch (e: Exception) {
            // Any exception from building or executing the call becomes an error Response, so
            // callers take the failure branch instead of crashing.
            response = e.toErrorResponse()
        }
        return response
    }

    private fun processResponse(result: Response<MyAppointmentApiResponse>) {
        // A null body or a null list both become an empty list, and then nothing is shown.
        val myAppointmentResponse = result.body()?.response ?: emptyList()
        if (myAppointmentResponse.isNotEmpty()) {
            // Takes the first entry whose appointment id matches this meeting; a non-empty list
            // with no match leaves nothing to show.
            val appResponse = myAppointmentResponse.firstOrNull { it?.appointmentId == meetingId } ?: return
            // A message is shown and logged only when the matched entry failed and carries a
            // system message. The logged path has the conference id filled in: conference 42 gives
            // "/Mobile/v1/myappointments/42", along with the HTTP status code.
            if (!appResponse?.isSuccess!! && appResponse.systemMessage.isNotEmpty()) {
                fragment.showMessage(appResponse.systemMessage, null, null, true)
                ErrorLogger.reportError(
                    fragment.context,
                    "/Mobile/v1/myappointments/{conferenceId}".replace("{conferenceId}", fragment.conferenceId.toString()),
                    appResponse.systemMessage,
                    result.code().toString()
                )
            }
        }
    }

    /**
     * A null result fails the 401 check, so it goes to the generic message branch, where the code
     * text becomes "null".
     */
    private fun handleFailure(result: Response<MyAppointmentApiResponse>?) {
        if (result?.code() == 401) {
            // If the fragment has no context, a 401 shows nothing.
            fragment.context?.let { ctx ->
                val error = ctx.getLocalizedString(R.string.common_error)
                fragment.showErrorDialog(
                    error,
                    StartSyncAction(fragment, sessionInfo, meetingId, title, isAdhoc),
                    NoOpAction,
                    true
                )
            }
        } else {
            // Unlike the 401 branch, requireContext() here throws if the fragment is detached.
            fragment.showMessage(fragment.requireContext().getApiErrorMessage(result?.code().toString(), result?.message()))
        }
    }

    /**
     * Must run on the main thread, which run() ensures. It dismisses the dialog at once and posts
     * ResetFlagRunnable to the main looper 3000 ms later.
     */
    class DismissDialogDelayed(private val dialog: Dialog) {
        fun run() {
            dialog.dismiss()
            Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable, 3000L)
        }
    }

    class DismissDialogOnFailure(private val dialog: Dialog) {
        fun run() {
            dialog.dismiss()
            Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable, 3000L)
        }
    }

    class AcceptDeclineAdhocCoroutine(
        private val fragment: SelritoBaseFragment,
        private val sessionInfo: BaseViewModel,
        private val meetingId: Long,
        private val title: String,
        private val isAdhoc: Boolean
    ) {
        suspend fun run() {
            val conferenceId = fragment.conferenceId
            val ctx = fragment.requireContext()
            // Authenticates with the session's authKey on the caller's dispatcher; only the
            // Boolean result is passed to the UI step.
            val authResult = BaseRepository.authenticate(conferenceId, ctx, sessionInfo.authKey)
            withContext(Dispatchers.Main) {
                ShowAcceptDeclineResult(authResult, fragment, meetingId, title, isAdhoc, sessionInfo).run()
            }
        }

        class ShowAcceptDeclineResult(
            private val success: Boolean,
            private val fragment: SelritoBaseFragment,
            private val meetingId: Long,
            private val title: String,
            private val isAdhoc: Boolean,
            private val sessionInfo: BaseViewModel
        ) {
            /**
             * On success it repeats the agenda add or remove with the same meeting details;
             * otherwise it shows the API error text for code "-1" with an empty message.
             */
            fun run() {
                if (success) {
                    fragment.performAgendaAddRemove(meetingId, title, isAdhoc, sessionInfo)
                } else {
                    fragment.showMessage(fragment.requireContext().getApiErrorMessage("-1", ""))
                }
            }
        }
    }
}
