/*
 * The Moshi shape of a subscription event: a wrapper around one AttendeeChat, where either level
 * is null when the event lacks it.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

/** One event of the myActiveConversation subscription. */
data class MyActiveConversationQLResponse(
    @Json(name = "myActiveConversation")
    var myActiveConversation: MyActiveConversation? = null,
) {
    data class MyActiveConversation(
        @Json(name = "AttendeeChat")
        var attendeeChat: AttendeeChat? = null,
    )
}
