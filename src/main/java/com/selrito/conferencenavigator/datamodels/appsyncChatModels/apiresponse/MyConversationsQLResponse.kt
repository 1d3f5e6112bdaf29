/*
 * The Moshi shape of the query answer. When the JSON lacks a part, the defaults give an empty chat
 * list and a MetaData with timestamp "0".
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

/** Response of the getMyConversations query. */
data class MyConversationsQLResponse(
    @Json(name = "getMyConversations")
    var getMyConversations: Response = Response(),
) {
    data class Response(
        @Json(name = "AttendeeChat")
        var attendeeChat: List<AttendeeChat> = listOf(),
        @Json(name = "Meta")
        var metaData: MetaData = MetaData(),
    )
}
