package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.MetaData

import com.squareup.moshi.Json

/**
 * Response for the deleteMessage field; the @Json names map JSON keys, and defaults yield empty
 * objects when keys are missing.
 */
data class DeleteMessageGraphQlApiResponse(
    @Json(name = "deleteMessage")
    var deleteMessage: DeleteMessage = DeleteMessage()
) {
    data class DeleteMessage(
        @Json(name = "AttendeeChat")
        var attendeeChat: AttendeeChat = AttendeeChat(),
        @Json(name = "Meta")
        var meta: MetaData = MetaData()

    )
}
