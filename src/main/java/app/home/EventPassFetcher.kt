/*
 * Fetches the event pass for the sheet's conference and opens the returned source URI with an
 * ACTION_VIEW intent, showing a progress dialog while the request runs. UI steps are moved to the
 * main thread, while the fetch runs on the caller's dispatcher. The dialog is stored in the
 * caller-supplied Ref.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.common.AppUtils
import app.util2.getLocalizedString
import com.xomodigital.selrito.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventPassFetcher(
    private val reminderBottomSheet: ReminderBottomSheet,
    private val progressDialog: Ref.ObjectRef<AlertDialog?>,
    private val context: Context
) {
    /**
     * Must be called from a coroutine. When started from ReminderBottomSheet.fetchEventPass, the
     * fetch runs on IO, and only the dialog and intent steps switch to Main.
     */
    suspend fun run() {
        withContext(Dispatchers.Main) {
            progressDialog.element =
                AppUtils.createProgressDialog(
                    context,
                    getLocalizedString(context, R.string.please_wait)
                )
            progressDialog.element?.show()
        }
        val result = reminderBottomSheet.viewModel.fetchEventPass(reminderBottomSheet.conferenceId)
        withContext(Dispatchers.Main) {
            progressDialog.element?.dismiss()
            // A null body or null source becomes an empty string, which fails the isNotBlank check
            // below and leads to the error dialog.
            val data = result.body()?.source ?: ""
            if (result.isSuccessful && result.body() != null && data.isNotBlank()) {
                // If the fragment is detached its context is null, so the pass is not opened and
                // no error is shown.
                reminderBottomSheet.context?.let { context ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(data)
                    try {
                        reminderBottomSheet.viewModel
                            .postAddToWalletAnalytics(reminderBottomSheet.conferenceId, data, true)
                        reminderBottomSheet.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Open chooser if no direct intent handler
                        reminderBottomSheet.startActivity(
                            Intent.createChooser(
                                intent,
                                getLocalizedString(context, R.string.add_to_wallet)
                            )
                        )
                    }
                }
            } else {
                val errorString = getLocalizedString(context, R.string.common_error)
                reminderBottomSheet.showErrorDialog(errorString)
            }
        }
    }
}
