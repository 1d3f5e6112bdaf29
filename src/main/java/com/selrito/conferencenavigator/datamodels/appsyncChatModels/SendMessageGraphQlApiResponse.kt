/*
 * Moshi shape of a send-message GraphQL response: the sendMessage object wraps the attendee chat
 * and its metadata.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.MetaData

import com.squareup.moshi.Json

data class SendMessageGraphQlApiResponse(
    @Json(name = "sendMessage")
    var sendMessage: SendMessage = SendMessage()
) {
    /**
     * Each field defaults to a new empty instance, so an absent key can fall back to it instead of
     * null.
     */
    data class SendMessage(
        @Json(name = "AttendeeChat")
        var attendeeChat: AttendeeChat = AttendeeChat(),
        @Json(name = "Meta")
        var meta: MetaData = MetaData()
    )
}
