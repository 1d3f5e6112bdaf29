package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import zk.p_2

/**
 * Wraps the payload under the blockAttendee key; a missing key leaves a default BlockAttendee with
 * attendeeId "-1" and isBlocked false.
 */
data class BlockAttendeeResponseAppSync(
    @p_2(name = "blockAttendee")
    var blockAttendee: BlockAttendee = BlockAttendee(),
) {
    data class BlockAttendee(
        @p_2(name = "ConferenceId")
        var conferenceId: Long = -1,
        @p_2(name = "AttendeeId")
        var attendeeId: String = "-1",
        @p_2(name = "IsBlocked")
        var isBlocked: Boolean = false,
        @p_2(name = "Meta")
        var meta: Meta = Meta()
    )
    /**
     * Absent keys default to timestamp 0 and languageCode "en".
     */
    data class Meta(
        @p_2(name = "TimeStamp")
        var timestamp: Long = 0,
        @p_2(name = "LanguageCode")
        var languageCode: String = "en"
    )
}
