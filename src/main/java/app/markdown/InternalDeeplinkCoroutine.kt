/*
 * Turns a go/ link into a key, then posts the rest of the link to the event bus, relaunches the
 * home screen, or shows a message for a blank or unknown key.
 */
package app.markdown

import network.shared.AgendaEvent
import app.extensions.showMessage
import com.selrito.conferencenavigator.modules.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.Locale

// Handles go/ links internally
internal suspend fun MarkdownViewFragment.internalDeeplinkCoroutine(
    rawKeyValue: String?,  // goKeyValue before sanitization
    rawMessage: String?
) {
    val lowerGoKeyValue = rawKeyValue?.lowercase(Locale.ROOT) ?: ""
    val goKeyValue = lowerGoKeyValue.substringAfter("go/").substringBefore("/")

    if (goKeyValue.isBlank()) {
        showMessage()
        return
    }

    // The key matches the current one: the rest of the link is handled through the event bus
    if (rawMessage?.lowercase(Locale.getDefault()) == goKeyValue) {
        // For the example above the payload is "/12", the text after the first occurrence of the
        // key.
        EventBus.getDefault().post(
            AgendaEvent(127, lowerGoKeyValue.substringAfter(goKeyValue), 0L, null, null, 60)
        )
        return
    }

    // Stored keys are looked up in upper case.
    val suggestionExists = viewModel.repository.database.goKeyDao().hasGoKey(goKeyValue.uppercase(Locale.getDefault()))

    if (suggestionExists) {
        val fragContext = context ?: return
        val launchIntent = HomeActivity.newIntent(
            fragContext,
            url = lowerGoKeyValue,
            goKey = goKeyValue
        )
        withContext(Dispatchers.Main) {
            deeplinkLaunchCoroutine(launchIntent)
        }
    } else {
        showMessage()
    }
}
