package app.login.form

import android.content.DialogInterface
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.ApiEndpoints
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity

/** The sign-in button. */
class NavigationClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) = LoginActivity.handleLoginClick(activity)
}

/** The show/hide password icon. */
class ActionClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) = LoginActivity.togglePasswordVisibility(activity)
}

/** "Done" on the keyboard in the password field signs in when the form is valid. */
class LoginEditorActionListener(private val activity: LoginActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE && activity.binding.submitButton.isEnabled) {
            LoginActivity.handleLoginClick(activity)
        }
        return false
    }
}

/** "Forgot password" opens the account recovery page. */
class ForgotPasswordClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(SelritoWebViewActivity.createIntent(activity, ApiEndpoints.activeRecoverAccountUrl))
    }
}

/** Hides the version line while the keyboard covers the lower part of the screen. */
class GlobalLayoutListener(private val activity: LoginActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = activity.binding.containerLayout
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val keyboardHeight = root.rootView.height - visible.bottom
        activity.setSubtitleVisible(keyboardHeight > root.rootView.height * 0.15)
    }
}

/** Closes a dialog. */
class DialogDismissListener private constructor() : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

    companion object {
        @JvmField
        val Default = DialogDismissListener()
    }
}
