package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.MetaData

import zk.p_2

/**
 * Response for the deleteMessage field; the p_2 names map JSON keys, and defaults yield empty
 * objects when keys are missing.
 */
data class DeleteMessageGraphQlApiResponse(
    @p_2(name = "deleteMessage")
    var deleteMessage: DeleteMessage = DeleteMessage()
) {
    data class DeleteMessage(
        @p_2(name = "AttendeeChat")
        var attendeeChat: AttendeeChat = AttendeeChat(),
        @p_2(name = "Meta")
        var meta: MetaData = MetaData()

    )
}
