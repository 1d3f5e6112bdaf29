package app.util2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.xomodigital.selrito.R

/**
 * Shows the soft keyboard on a search sheet's text field once its window is up (posted by
 * SearchDialogFragment, type 1).
 */
class ShowKeyboardRunnable(private val owner: Any, private val type: Int) : Runnable {
    override fun run() {
        val field = (owner as Fragment).view?.findViewById<EditText>(R.id.et_search) ?: return
        field.requestFocus()
        val imm = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
