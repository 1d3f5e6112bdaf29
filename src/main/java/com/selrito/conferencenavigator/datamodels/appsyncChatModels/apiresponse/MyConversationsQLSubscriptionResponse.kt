/*
 * The Moshi shape of a subscription event: a nullable wrapper that holds one nullable AttendeeChat
 * and a Meta block, which defaults to MetaData() when missing.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

/** One event of the myConversations subscription. */
data class MyConversationsQLSubscriptionResponse(
    @Json(name = "myConversations")
    var myConversations: MyConversations? = null,
) {
    data class MyConversations(
        @Json(name = "AttendeeChat")
        var attendeeChat: AttendeeChat? = null,
        @Json(name = "Meta")
        var metaData: MetaData = MetaData(),
    )
}
