package app.login.form

import androidx.annotation.StringRes

/**
 * Validation state of the sign-in form: the error (string resource) of each field, and whether
 * both fields are filled.
 */
data class LoginFormState(
    @StringRes val usernameError: Int? = null,
    @StringRes val passwordError: Int? = null,
    val isDataValid: Boolean = false
)
