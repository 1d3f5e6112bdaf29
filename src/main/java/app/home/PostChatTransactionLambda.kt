/*
 * Posts a networking analytics event for a chat action. It always lists the provider, and when
 * attendeeId is non-empty it also lists the other attendee, both by id and by the name read from
 * the local attendee table.
 */
package app.home

import app.util2.AnalyticsAction
import app.util2.AnalyticsCategory
import app.util2.AnalyticsEvent

private suspend fun BaseViewModel.PostChatTransactionLambda(
			attendeeId: String,
			vm: BaseViewModel,
			conferenceId: Long,
			fromChat: Boolean,
			fromDetail: Boolean,
			provider_attendee_id: String,
			provider_provider_id: String,
			analytics_category: String
    ) {
        // An empty attendeeId skips the database lookup, which keeps targetUserName down to the
        // provider alone.
        val existelsewhere =
                if (attendeeId.isEmpty()) {
                    ""
                } else vm.repository.database.attendeeDao().getAttendeeName(conferenceId, attendeeId).toString()
        vm.postTransactionalAnalytics(AnalyticsEvent.ATTENDEE_NETWORKING.apply {
            // fromChat wins when both flags are set; with neither set, the category falls back to
            // the chat category while the action becomes CLICK.
            category = when {
                fromChat -> AnalyticsCategory.NETWORKING_OPTIN_CATEGORY_ATTENDEE_CHAT.value
                fromDetail -> AnalyticsCategory.NETWORKING_OPTIN_CATEGORY_ATTENDEE_DETAIL.value
                else -> AnalyticsCategory.NETWORKING_OPTIN_CATEGORY_ATTENDEE_CHAT.value
            }
            eventAction = when {
                fromChat -> AnalyticsAction.CREATE_CONVERSATION.value
                fromDetail -> AnalyticsAction.SEND_MESSAGE.value
                else -> AnalyticsAction.CLICK.value
            }
        }, attendeeId = if (attendeeId.isEmpty()) {
            listOf(provider_attendee_id)
        } else listOf(provider_attendee_id, attendeeId),
                targetUserName = (if (existelsewhere.isEmpty()) listOf(provider_provider_id) else
                    listOf(provider_provider_id, existelsewhere)).joinToString(), screenName = analytics_category)
    }
