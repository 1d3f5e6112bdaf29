package app.conference.details

import android.content.Intent
import android.net.Uri
import app.util2.RemoteConfigKey
import kotlinx.coroutines.runBlocking

fun ConferenceDetailsFragment.openRegistrationInBrowser() {
    // Blocks the calling thread until the config lookup returns.
    val url = runBlocking {
        getViewModel().repository.getConferenceSetting(
            conferenceId,
            RemoteConfigKey.REGISTRATION_URL.value
        )
    }
    if (url.isNullOrBlank()) return
    val browserIntent = Intent(
        Intent.ACTION_VIEW, Uri.parse(
            url
        )
    )
    val packageManager = activity?.packageManager ?: return
    // Skips the launch when no installed app can handle the URL, which would otherwise throw.
    if (browserIntent.resolveActivity(packageManager) != null) {
        startActivity(browserIntent)
    }
}
