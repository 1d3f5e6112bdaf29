/*
 * The Moshi shape of the mutation's answer: a nullable wrapper around the returned AttendeeChat,
 * which may be null, and a Meta block that defaults to MetaData() when missing.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

/** Response of the sendReadReceipts mutation. */
data class SendReadReceiptsQLResponse(
    @Json(name = "sendReadReceipts")
    var sendReadReceipts: SendReadReceipts? = null,
) {
    data class SendReadReceipts(
        @Json(name = "AttendeeChat")
        var attendeeChat: AttendeeChat? = null,
        @Json(name = "Meta")
        var metaData: MetaData = MetaData(),
    )
}
