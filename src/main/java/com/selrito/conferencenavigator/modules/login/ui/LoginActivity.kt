/*
 * Hosts a login form whose state runs through the view model's loginResult LiveData. Every edit of
 * either field runs validateForm, which posts a LoginFormState, and the observer set up in
 * onCreate turns that state into the submit button's enabled flag and field errors. The
 * companion's handleLoginClick reads both fields and starts viewModel.login only when the network
 * is available. togglePasswordVisibility flips the passwordVisible flag that handleLoginClick also
 * checks. The caller gets RESULT_OK with a LOGIN_SUCCESS extra through finishWithLoginResult.
 */
package com.selrito.conferencenavigator.modules.login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.FormBaseBinding
import app.common.AnalyticsHelper
import app.common.TrackingScreen
import app.exhibitor.listeners.ScreenStateObserver
import app.login.form.ActionClickListener
import app.login.form.NavigationClickListener
import app.login.form.DialogDismissListener
import app.login.form.ForgotPasswordClickListener
import app.login.form.GlobalLayoutListener
import app.login.form.LoginEditorActionListener
import app.login.form.LoginFormState
import app.login.viewmodel.LoginViewModel
import app.util2.TextChangeWatcher
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import app.util2.showNoInternetAlert
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.selrito.conferencenavigator.modules.SettingsActivity
import com.xomodigital.selrito.R

class LoginActivity : AppCompatActivity() {
    /**
     * Koin supplies this view model; its loginResult is written by validateForm and read by the
     * observer in onCreate.
     */
    val viewModel: LoginViewModel by viewModel()
    private var isBusy: Boolean = false
    lateinit var binding: FormBaseBinding
    /**
     * togglePasswordVisibility reads and flips this flag; when it is false, handleLoginClick first
     * performs a click on the icon image.
     */
    private var passwordVisible = true

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // The orientation is locked only when the resource flag is set, which is why the lint
        // warning above is suppressed.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding.submitButton.text = getLocalizedString(R.string.action_log_in)
        binding.titleText.text = getLocalizedString(R.string.forgot_password)
        viewModel.loginResult.observe(this) {
            // Null states are ignored, and error ids are applied only when present, so a state
            // without errors leaves earlier error text in place.
            val loginState = it ?: return@observe

            binding.submitButton.isEnabled = loginState.isDataValid
            loginState.usernameError?.let { error -> binding.passwordInput.error = getLocalizedString(error) }
            loginState.passwordError?.let { error -> binding.nameInput.error = getLocalizedString(error) }
        }

        // passwordInput is prefilled with the stored user name, and validateForm reads this field
        // as the username.
        binding.passwordInput.setText(viewModel.sharedPreferencesUtil.userName)
        binding.passwordInput.hint = getLocalizedString(R.string.username_hint)
        binding.nameInput.hint = getLocalizedString(R.string.password_hint)

        val buildVersion = "v4.43_825"
        binding.subtitleText.text = buildVersion
        // The form layout starts hidden and is hidden again in onResume and when handleLoginClick
        // finds no network.
        binding.formLayout.visibility = View.GONE
        title = ""

        // Both watchers rerun validateForm, so the submit button's enabled state is updated on
        // every keystroke in either field.
        binding.passwordInput.addTextChangedListener(TextChangeWatcher {
            validateForm()
        })

        binding.nameInput.addTextChangedListener(TextChangeWatcher {
            validateForm()
        })
        binding.nameInput.setOnEditorActionListener(LoginEditorActionListener(this))

        binding.titleText.setOnClickListener(ForgotPasswordClickListener(this))
        binding.submitButton.setOnClickListener(NavigationClickListener(this))
        binding.iconImage.setOnClickListener(ActionClickListener(this))
        // The listener gets this activity and runs on every layout pass of the container, not just
        // once.
        binding.containerLayout.viewTreeObserver
            .addOnGlobalLayoutListener(GlobalLayoutListener(this))
        showNoInternetAlert()

        val screenName = TrackingScreen.SCREEN_LOGIN.getScreenName()
        val bundle = Bundle()
        AnalyticsHelper.trackScreen(this, screenName)
        // An empty bundle goes with the event, under the same screen name used for the screen
        // view.
        AnalyticsHelper.trackEvent(this, bundle, screenName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_debug_environment) {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        // Every menu item counts as handled, but only the debug environment item opens
        // SettingsActivity.
        return true
    }

    fun validateForm() {
        val username = binding.passwordInput.text.toString()
        val password = binding.nameInput.text.toString()

        // The username is checked first, so when both fields are blank only usernameError is set;
        // for example, username "a" with password "  " gives passwordError invalid_password.
        viewModel.loginResult.value = when {
            username.isBlank() -> LoginFormState(usernameError = R.string.invalid_username)
            password.isBlank() -> LoginFormState(passwordError = R.string.invalid_password)
            else -> LoginFormState(isDataValid = true)
        }
    }

    /** Clears both fields' errors (on each edit of the password field). */
    fun clearErrors() {
        binding.passwordInput.error = null
        binding.nameInput.error = null
    }

    fun setSubtitleVisible(visible: Boolean) {
        // Both branches leave the subtitle visible: true hides it and shows it again 300 ms later
        // on the main looper, while false shows it at once.
        if (visible) {
            binding.subtitleText.visibility = View.GONE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.subtitleText.visibility = View.VISIBLE
            }, 300)
        } else {
            binding.subtitleText.visibility = View.VISIBLE
        }
    }

    fun finishWithLoginResult(loginSuccess: Boolean) {
        // Nothing happens when baseContext is null; otherwise the result code is always RESULT_OK,
        // so callers must read LOGIN_SUCCESS to learn the outcome.
        if (baseContext == null)
            return
        val returnIntent = Intent()
        returnIntent.putExtra(
            "LOGIN_SUCCESS",
            loginSuccess
        )
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    fun showErrorDialog(error: String) {
        AlertDialog.Builder(this)
            .setTitle(getLocalizedString(R.string.error))
            .setMessage(error)
            .setNegativeButton(
                getLocalizedString(R.string.ok),
                DialogDismissListener.Default
            )
            .show()
    }

    override fun onBackPressed() {
        // When EXIT_ON_BACK is true, finishAffinity closes this activity and those below it in the
        // task with the same affinity; otherwise the caller receives loginSuccess false, and super
        // is never called.
        if (intent != null && intent.getBooleanExtra(
                "EXIT_ON_BACK",
                false
            )
        ) {
            finishAffinity()
        } else
            finishWithLoginResult(loginSuccess = false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_debug_login, menu)
        return true
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val FLAGS = 0
        const val REQUEST_CODE = 0
        @JvmStatic
        fun handleLoginClick(loginActivity: LoginActivity) {
            with(loginActivity) {
                if (!passwordVisible)
                    binding.iconImage.performClick()

                if (isNetworkAvailable(this)) {
                    viewModel.login(binding.passwordInput.text.toString(), binding.nameInput.text.toString(), "YES")
                        .observe(loginActivity) { ScreenStateObserver(loginActivity, 2).invoke(it) }
                } else {
                    // When offline, the form is hidden and an error dialog is shown instead of
                    // starting login.
                    binding.formLayout.visibility = View.GONE
                    showErrorDialog(getString(R.string.currently_off_line))
                }
                //Hide the keyboard
                val inputManager =
                    binding.passwordInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden on both the online and the offline path.
                inputManager.hideSoftInputFromWindow(binding.passwordInput.windowToken, 0)
            }
        }

        @JvmStatic
        fun togglePasswordVisibility(loginActivity: LoginActivity) {
            with(loginActivity) {
                val iconId: Int
                // When the flag is true, the password is shown as plain text with the hide icon;
                // otherwise it is masked again with the show icon, and the flag is inverted
                // afterwards.
                if (passwordVisible) {
                    binding.nameInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    iconId = R.drawable.ic_hide_password
                } else {
                    binding.nameInput.transformationMethod = PasswordTransformationMethod.getInstance()
                    iconId = R.drawable.ic_show_password
                }
                binding.iconImage.setImageDrawable(ContextCompat.getDrawable(loginActivity, iconId))
                passwordVisible = !passwordVisible
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The form layout is hidden on every return to the foreground, not only on first launch.
        binding.formLayout.visibility = View.GONE
    }
}
