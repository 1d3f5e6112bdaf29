package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

/** One event of the myConversations subscription. */
data class MyConversationsQLSubscriptionResponse(
    @field:Json(name = "myConversations")
    var myConversations: MyConversations? = null,
) {
    data class MyConversations(
        @field:Json(name = "AttendeeChat")
        var attendeeChat: AttendeeChat? = null,
        @field:Json(name = "Meta")
        var metaData: MetaData = MetaData(),
    )
}
