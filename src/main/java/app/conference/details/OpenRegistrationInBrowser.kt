/*
 * Opens the conference's configured registration URL in an external app; it is reached from the
 * register button's click handler.
 */
package app.conference.details

import android.content.Intent
import android.net.Uri
import app.util2.RemoteConfigKey
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun ConferenceDetailsFragment.openRegistrationInBrowser() {
    // Suspends in the fragment's lifecycle scope until the config lookup returns.
    lifecycleScope.launch {
        val url = getViewModel().repository.getConferenceSetting(
            conferenceId,
            RemoteConfigKey.REGISTRATION_URL.value
        )
        if (url.isNullOrBlank()) return@launch
        val browserIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                url
            )
        )
        // Stops quietly when the fragment has no activity, and starts the intent only if some app
        // resolves it, which keeps startActivity from failing when no app can open the link.
        val packageManager = activity?.packageManager ?: return@launch
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        }
    }
}
