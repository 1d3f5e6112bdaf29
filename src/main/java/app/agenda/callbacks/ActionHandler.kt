/*
 * Acts as a one-argument callback whose behaviour depends on actionType. With 0, actionParams is a
 * SessionDetailsFragment and extraParam is an appointment. With any other value, actionParams is a
 * ChatActivity. The Boolean argument either records whether the session has map locations and then
 * loads its appointment type, or switches the chat screen between the attendee list and the opt-in
 * prompt.
 */
package app.agenda.callbacks

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import com.selrito.conferencenavigator.modules.chat.ChatActivity
import com.selrito.conferencenavigator.modules.chat.ChatListFragment
import app.ads.TypefaceSpan
import app.util2.*
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor values are cast in invoke according to actionType, so the caller must pair them
 * correctly or the cast throws.
 */
internal class ActionHandler(val actionParams: Any, val extraParam: Any?, val actionType: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                val fragment = actionParams as SessionDetailsFragment
                val params = extraParam as AppointmentApiResponse.Appointment
                // A null argument counts as false, so map locations are cleared and
                // loadAppointmentType is not started.
                val isShowMap = (p1 as Boolean?) ?: false
                fragment.hasMapLocations = isShowMap

                if (isShowMap) {
                    // loadAppointmentType runs as a main-dispatcher coroutine, so invoke returns
                    // before it finishes.
                    CoroutineScope(Dispatchers.Main).launch {
                        fragment.loadAppointmentType(params)
                    }
                }
            }
            else -> {
                val activity = actionParams as ChatActivity
                val showList = p1 as Boolean?

                if (showList != activity.showingDetail || activity.binding.loader.visibility == View.VISIBLE) {
                    // Work happens only when the requested state differs from showingDetail or the
                    // loader is still showing, so a repeated call with the same value after
                    // loading does nothing.
                    activity.showingDetail = showList == true
                    if (activity.showingDetail) {
                        activity.binding.loader.visibility = View.VISIBLE
                        activity.chatViewModel.initLocalConversation(activity.conferenceId)
                        // If the activity is not active, the loader stays visible, which lets a
                        // later call with the same value pass the check above and retry.
                        if (isActivityActive(activity)) {
                            activity.supportFragmentManager.beginTransaction().add(R.id.container_chat_list, ChatListFragment.newInstance(activity.conferenceId, activity.conferenceCode, activity.attendeeId), "CHAT_LIST_FRAGMENT").commitAllowingStateLoss()
                            activity.binding.loader.visibility = View.GONE
                            activity.binding.layoutOptin.visibility = View.GONE
                            activity.binding.containerChatList.visibility = View.VISIBLE
                            activity.binding.appBar.showNewChatIcon()
                        }
                        // showingList is cleared whether or not the list fragment was added.
                        activity.showingList = false
                    } else {
                        activity.showChatList()
                        CoroutineScope(Dispatchers.Main).launch {
                            // initTermsUrl runs in a separate coroutine and completes after this
                            // handler returns.
                            activity.initTermsUrl(activity)
                        }
                        activity.binding.headingText.text = getLocalizedString(activity, R.string.join_attendee_list)
                        activity.binding.btnOptIn.text = getLocalizedString(activity, R.string.opt_in)

                        var optInMessage = getLocalizedString(activity, R.string.attendee_optin_message)
                        var termVal = ""
                        var termIndex = 0

                        // Example: "Read {opt_in_terms_conditions_value} now" with term text
                        // "terms" gives termIndex 5 and the text "Read terms now", so the span
                        // covers 5 to 10; the index is taken before replacing.
                        if (optInMessage.contains("{opt_in_terms_conditions_value}", false)) {
                            // The cast assumes the resource is plain text, because getText returns
                            // a CharSequence.
                            termVal = activity.getText(R.string.opt_in_terms_conditions_value) as String
                            termIndex = optInMessage.indexOf("{opt_in_terms_conditions_value}", 0, true)
                            optInMessage = optInMessage.replace("{opt_in_terms_conditions_value}", termVal)
                        }

                        val spanText = SpannableString(optInMessage)
                        val typeface = ResourcesCompat.getFont(activity, R.font.font_bold)

                        // Spans are added only when the placeholder was found and the term text is
                        // not empty.
                        if (termVal.isNotEmpty()) {
                            spanText.setSpan(TypefaceSpan(typeface), termIndex, termIndex + termVal.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            spanText.setSpan(activity.termsSpan, termIndex, termIndex + termVal.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        // Without LinkMovementMethod, clickable spans in the text would not
                        // receive taps.
                        activity.binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
                        activity.binding.bodyText.text = spanText
                    }
                }
            }
        }
    }
}
