package com.selrito.conferencenavigator.datamodels.attendee

import zk.p_2

/**
 * The property is named saveAttendeeOptinPreference, but its annotation carries
 * "hasAttendeeOptedIn", so the Kotlin name and that string differ.
 */
data class GetOptinApiResponse(
    @field:p_2(name = "hasAttendeeOptedIn")
    var saveAttendeeOptinPreference: SaveAttendeeOptinPreference = SaveAttendeeOptinPreference()
) {

    /**
     * Defaults of -1, "-1" and false mean an object built without data reads as not opted in, with
     * no real conference or attendee.
     */
    data class SaveAttendeeOptinPreference(
        @field:p_2(name = "ConferenceId")
        var conferenceId: Long = -1,
        @field:p_2(name = "AttendeeId")
        var attendeeId: String = "-1",
        @field:p_2(name = "HasAttendeeOptedIn")
        var isOptedIn: Boolean = false,
        @field:p_2(name = "Meta")
        var meta: Meta = Meta()
    )

    data class Meta(
        @field:p_2(name = "TimeStamp")
        var timestamp: Long = 0,
        @field:p_2(name = "LanguageCode")
        var languageCode: String = "en"
    )
}
