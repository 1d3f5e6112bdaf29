/*
 * Moshi maps the block-request response: the blockAttendee key wraps the attendee's ids, blocked
 * flag and a Meta, each field falling back to its default when absent.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

data class BlockAttendeeResponseAppSync(
    @Json(name = "blockAttendee")
    var blockAttendee: BlockAttendee = BlockAttendee(),
) {
    data class BlockAttendee(
        @Json(name = "ConferenceId")
        var conferenceId: Long = -1,
        @Json(name = "AttendeeId")
        var attendeeId: String = "-1",
        @Json(name = "IsBlocked")
        var isBlocked: Boolean = false,
        @Json(name = "Meta")
        var meta: Meta = Meta()
    )
    /**
     * Missing keys leave the timestamp at 0 and the language at "en".
     */
    data class Meta(
        @Json(name = "TimeStamp")
        var timestamp: Long = 0,
        @Json(name = "LanguageCode")
        var languageCode: String = "en"
    )
}
