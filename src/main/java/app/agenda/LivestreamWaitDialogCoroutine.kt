/*
 * Builds a localized please-wait progress dialog, makes it non-cancelable and shows it. It keeps
 * the dialog in dialogRef so that livestreamResultCoroutine can later dismiss it through the same
 * reference.
 */
package app.agenda

import androidx.appcompat.app.AlertDialog
import app.common.AppUtils
import app.util2.getLocalizedString
import com.xomodigital.selrito.R
import kotlin.jvm.internal.Ref

internal suspend fun AgendaListFragment.livestreamWaitDialogCoroutine(dialogRef: Ref.ObjectRef<AlertDialog?>) {

    dialogRef.element = AppUtils.createProgressDialog(requireContext(), requireContext().getLocalizedString(R.string.please_wait))

    dialogRef.element?.apply {
        setCancelable(false)
        dialogRef.element?.show()
    }

}
