package com.selrito.conferencenavigator.datamodels.attendee

import com.squareup.moshi.Json

/**
 * Both properties share one type but carry different annotation strings; each starts as its own
 * default instance rather than null.
 */
data class OptinApiResponseAppSync(
    @field:Json(name = "saveAttendeeOptinPreference")
    var saveAttendeeOptinPreference: AttendeeOptinPreference = AttendeeOptinPreference(),
    @field:Json(name = "hasAttendeeOptedIn")
    var hasAttendeeOptedIn: AttendeeOptinPreference = AttendeeOptinPreference()
) {

    /**
     * IsOptedIn and HasAttendeeOptedIn are separate flags with separate strings, and both default
     * to false.
     */
    data class AttendeeOptinPreference(
        @field:Json(name = "ConferenceId")
        var conferenceId: Long = -1,
        @field:Json(name = "AttendeeId")
        var attendeeId: String = "-1",
        @field:Json(name = "IsOptedIn")
        var isOptedIn: Boolean = false,
        @field:Json(name = "HasAttendeeOptedIn")
        var hasAttendeeOptedIn: Boolean = false,
        @field:Json(name = "Meta")
        var meta: Meta = Meta()
    )

    /**
     * With the defaults, timestamp is 0 and languageCode is "en" when no values are given.
     */
    data class Meta(
        @field:Json(name = "TimeStamp")
        var timestamp: Long = 0,
        @field:Json(name = "LanguageCode")
        var languageCode: String = "en"
    )
}
