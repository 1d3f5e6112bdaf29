package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.MetaData

import com.squareup.moshi.Json

/**
 * Defaults on every field mean a response missing sendMessage, AttendeeChat or Meta still yields
 * non-null empty objects rather than nulls.
 */
data class SendMessageGraphQlApiResponse(
    @field:Json(name = "sendMessage")
    var sendMessage: SendMessage = SendMessage()
) {
    data class SendMessage(
        @field:Json(name = "AttendeeChat")
        var attendeeChat: AttendeeChat = AttendeeChat(),
        @field:Json(name = "Meta")
        var meta: MetaData = MetaData()
    )
}
