/*
 * Handles the response to a livestream request for an agenda fragment. It first closes the wait
 * dialog stored in dialogRef, which livestreamWaitDialogCoroutine filled in. It then either opens
 * PlayerActivity with the returned stream data or shows an error dialog. That dialog's retry
 * action is a DeferredLivestreamClick built from the same session id, title, reminder flag and
 * isSFM flag.
 */
package app.agenda

import androidx.appcompat.app.AlertDialog
import app.agenda.callbacks.ScreenRegistrar
import app.util2.AnalyticsCategory
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.StreamingURlResponse
import com.selrito.conferencenavigator.modules.streaming.PlayerActivity
import com.xomodigital.selrito.R
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun AgendaListFragment.livestreamResultCoroutine(
    dialogRef: Ref.ObjectRef<AlertDialog?>,
    result: Response<StreamingURlResponse>,
    userSessionId: Long,
    isReminderSet: Boolean,
    isSFM: Boolean,
    subtitle: String,
    title: String
) {
    // If the fragment has no context, nothing runs, so the wait dialog is not dismissed either.
    getContext()?.let {

        dialogRef.element?.dismiss()
        // Success needs both an HTTP success status and a non-empty response field. A successful
        // call whose body is empty or missing still ends in the retry dialog. The analytics
        // category passed to the player follows isMyAgenda.
        if (result.raw().isSuccessful && result.body()?.response?.isNotEmpty() == true) {
            startActivity(
                PlayerActivity.intentFactory.createIntent(
                    context, userSessionId, subtitle,
                    result.body()!!,
                    conferenceId,
                    conferenceCode,
                    isReminderSet,
                    if (isMyAgenda) AnalyticsCategory.SESSION_STREAMING_CATEGORY_MY_AGENDA.value else AnalyticsCategory.SESSION_STREAMING_CATEGORY_AGENDA.value
                )
            )
        } else {
            showRetryDialog(requireContext().getLocalizedString(R.string.common_error),
                DeferredLivestreamClick(
                    this,
                    isSFM,
                    title,
                    userSessionId,
                    isReminderSet
                ),
                ScreenRegistrar.INIT_ACK
            )
        }
    }
}
