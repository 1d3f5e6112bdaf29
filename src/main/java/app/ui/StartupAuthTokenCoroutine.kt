package app.ui

import com.selrito.conferencenavigator.StartupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartupActivity.startupAuthTokenCoroutine(force: Boolean) {
    getMainViewModel().login(-1L, this)
    withContext(Dispatchers.Main) {
        // With a fresh token, the registered conferences are fetched.
        StartupActivity.fetchRegisteredConferences(this@startupAuthTokenCoroutine, force)
    }
}
