package app.markdown

import androidx.appcompat.app.AlertDialog
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

// Shows the wait dialog, requests the event pass and handles the response on the main thread.
internal suspend fun MarkdownViewFragment.eventPassApiCoroutine(
    dialogRef: Ref.ObjectRef<AlertDialog>,
    context: Context
) {
    // The dialog is created and shown on the main thread because views may only be touched there;
    // the request itself runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        showWaitDialogCoroutine(dialogRef, context)
    }

    val result = viewModel.fetchEventPass(conferenceId)

    withContext(Dispatchers.Main) {
        eventPassResultCoroutine(dialogRef, result, this@eventPassApiCoroutine, context)
    }
}
