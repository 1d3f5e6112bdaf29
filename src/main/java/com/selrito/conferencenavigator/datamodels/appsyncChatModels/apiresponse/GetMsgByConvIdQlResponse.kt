/*
 * Moshi maps the conversation-by-id response: the getConversationById key wraps an AttendeeChat
 * with its messages plus a MetaData, each defaulting when its key is missing.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

data class GetMsgByConvIdQlResponse(
    @Json(name = "getConversationById")
    var getConversationById: GetConversationById = GetConversationById(),
) {
    data class GetConversationById(
        @Json(name = "AttendeeChat")
        var attendeeChat: AttendeeChat = AttendeeChat(),
        @Json(name = "Meta")
        var meta: MetaData = MetaData(),
    )

}
