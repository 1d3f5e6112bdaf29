/*
 * Creates the please-wait progress dialog and stores it in the shared reference, where
 * eventPassResultCoroutine later dismisses it.
 */
package app.markdown

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.common.AppUtils
import app.util2.getLocalizedString
import com.xomodigital.selrito.R
import kotlin.jvm.internal.Ref

internal suspend fun MarkdownViewFragment.showWaitDialogCoroutine(
    dialogRef: Ref.ObjectRef<AlertDialog>,
    context: Context
) {
    // Any dialog already held is overwritten, not dismissed.
    dialogRef.element = AppUtils.createProgressDialog(context, getLocalizedString(context, R.string.please_wait))
    dialogRef.element?.show()
}
