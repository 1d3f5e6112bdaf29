package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

/** Response of the getMyConversations query. */
data class MyConversationsQLResponse(
    @field:Json(name = "getMyConversations")
    var getMyConversations: Response = Response(),
) {
    data class Response(
        @field:Json(name = "AttendeeChat")
        var attendeeChat: List<AttendeeChat> = listOf(),
        @field:Json(name = "Meta")
        var metaData: MetaData = MetaData(),
    )
}
