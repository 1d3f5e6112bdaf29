package app.ui

import com.selrito.conferencenavigator.StartupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartupActivity.startupAuthTokenCoroutine(force: Boolean) {
    mainViewModel.login(-1L, this)
    withContext(Dispatchers.Main) {
        handleAuthToken(force)
    }
}
