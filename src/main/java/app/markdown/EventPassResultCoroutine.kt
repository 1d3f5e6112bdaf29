/*
 * Runs on the main thread after the request in eventPassApiCoroutine returns, and closes the
 * dialog that showWaitDialogCoroutine placed in the shared reference. A failed status and a null
 * or blank source both end in the same error dialog.
 */
package app.markdown

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.settings2.SettingsSelector
import com.selrito.conferencenavigator.datamodels.EventPassResponse
import com.xomodigital.selrito.R
import app.util2.getLocalizedString
import kotlin.jvm.internal.Ref
import retrofit2.Response

// Dismisses the wait dialog and opens the event pass link, or shows an error.
internal suspend fun eventPassResultCoroutine(
    dialogRef: Ref.ObjectRef<AlertDialog>,
    result: Response<EventPassResponse>,
    fragment: MarkdownViewFragment,
    context: Context
) {
    // The ?. call skips the dismiss when no dialog was stored in the reference.
    dialogRef.element?.dismiss()

    if (result.isSuccessful) {
        if (!result.body()?.source.isNullOrBlank()) {
            val source = result.body()!!.source
            // If the fragment has no context, nothing is opened and no error is shown, though the
            // wait dialog is already closed.
            fragment.context?.let { fragContext ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(source)

                // Analytics is posted before the launch, so it is recorded even when the direct
                // launch throws and the chooser is started instead.
                try {
                    fragment.viewModel.postAddToWalletAnalytics(fragment.conferenceId, source, false)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.startActivity(Intent.createChooser(intent, getLocalizedString(fragContext, R.string.add_to_wallet)))
                }
            }
        } else {
            fragment.showErrorDialog(getLocalizedString(context, R.string.common_error), { SettingsSelector.UNIT_SELECTOR_THREE.invoke() }, null)
        }
    } else {
        fragment.showErrorDialog(getLocalizedString(context, R.string.common_error), { SettingsSelector.UNIT_SELECTOR_THREE.invoke() }, null)
    }
}
