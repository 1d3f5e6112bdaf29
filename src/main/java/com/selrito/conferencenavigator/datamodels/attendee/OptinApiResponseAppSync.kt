package com.selrito.conferencenavigator.datamodels.attendee

import zk.p_2

/**
 * Both properties share one type but carry different annotation strings; each starts as its own
 * default instance rather than null.
 */
data class OptinApiResponseAppSync(
    @field:p_2(name = "saveAttendeeOptinPreference")
    var saveAttendeeOptinPreference: AttendeeOptinPreference = AttendeeOptinPreference(),
    @field:p_2(name = "hasAttendeeOptedIn")
    var hasAttendeeOptedIn: AttendeeOptinPreference = AttendeeOptinPreference()
) {

    /**
     * IsOptedIn and HasAttendeeOptedIn are separate flags with separate strings, and both default
     * to false.
     */
    data class AttendeeOptinPreference(
        @field:p_2(name = "ConferenceId")
        var conferenceId: Long = -1,
        @field:p_2(name = "AttendeeId")
        var attendeeId: String = "-1",
        @field:p_2(name = "IsOptedIn")
        var isOptedIn: Boolean = false,
        @field:p_2(name = "HasAttendeeOptedIn")
        var hasAttendeeOptedIn: Boolean = false,
        @field:p_2(name = "Meta")
        var meta: Meta = Meta()
    )

    /**
     * With the defaults, timestamp is 0 and languageCode is "en" when no values are given.
     */
    data class Meta(
        @field:p_2(name = "TimeStamp")
        var timestamp: Long = 0,
        @field:p_2(name = "LanguageCode")
        var languageCode: String = "en"
    )
}
