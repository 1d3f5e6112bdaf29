/*
 * Turns LiveData updates into UI or view-model actions, using the kind passed at construction to
 * pick both how target is cast and how value is read. Kind 0 drives ChatActivity from a Resource's
 * load state, kind 1 only stops the exhibitor loading indicator, and every other kind hands a list
 * to a notes fragment.
 */
package app.chat

import androidx.lifecycle.Observer
import app.agenda.callbacks.DeferredLaunchAction
import app.settings2.SettingsSelector
import app.util2.LoadState
import app.util2.Resource
import app.util2.formatError
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.modules.chat.ChatActivity
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel
import com.selrito.conferencenavigator.modules.notes.NotesExhibitorListFragment
import com.xomodigital.selrito.R
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

internal class ChatObserver(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as ChatActivity
                val resource = value as Resource<*>
                when (resource.status) {
                    // A LOADING update sets showingList, which decides whether a later ERROR
                    // update first returns to the chat list.
                    LoadState.LOADING -> activity.showingList = true
                    LoadState.SUCCESS -> EventBus.getDefault().post(
                        AgendaEvent(112, "EVENT_BUS_OPTIN_SUCCESSFULL"),
                    )
                    LoadState.ERROR -> {
                        if (activity.showingList) {
                            activity.showChatList()
                        }
                        activity.showingList = false
                        // A null code becomes "-1", so only a code of exactly "401" shows the
                        // titled message with the deferred launch action.
                        if ((resource.code ?: "-1") == "401") {
                            activity.showTitledMessage(
                                title = activity.getLocalizedString(R.string.common_error),
                                positiveAction = DeferredLaunchAction(activity, activity, 1),
                                positiveLabel = SettingsSelector.CHAT_SELECTOR,
                            )
                            // Returning here means a 401 never also shows the formatted generic
                            // error below.
                            return
                        }
                        activity.showingList = false
                        activity.showErrorMessage(
                            activity.formatError(resource.code, resource.message),
                        )
                    }
                }
            }
            1 -> {
                val viewModel = target as ExhibitorViewModel
                // The cast fails if value is null or not a list; past that, the list is not read
                // and only the loading state changes.
                value as List<*>
                viewModel.showLoading(false)
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so target must be an
                // NotesExhibitorListFragment.
                @Suppress("UNCHECKED_CAST")
                (target as NotesExhibitorListFragment).observeLiveData(value as List<Nothing>)
            }
        }
    }
}
