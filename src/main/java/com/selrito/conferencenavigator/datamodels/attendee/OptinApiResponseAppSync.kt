/*
 * Models a JSON reply, mapped by Moshi names, that can carry two opt-in records of the same shape:
 * one under saveAttendeeOptinPreference and one under hasAttendeeOptedIn.
 */
package com.selrito.conferencenavigator.datamodels.attendee

import com.squareup.moshi.Json

data class OptinApiResponseAppSync(
    @Json(name = "saveAttendeeOptinPreference")
    var saveAttendeeOptinPreference: AttendeeOptinPreference = AttendeeOptinPreference(),
    @Json(name = "hasAttendeeOptedIn")
    var hasAttendeeOptedIn: AttendeeOptinPreference = AttendeeOptinPreference()
) {

    /**
     * Maps both the IsOptedIn and HasAttendeeOptedIn keys, so either record can be read with this
     * one type.
     */
    data class AttendeeOptinPreference(
        @Json(name = "ConferenceId")
        var conferenceId: Long = -1,
        @Json(name = "AttendeeId")
        var attendeeId: String = "-1",
        @Json(name = "IsOptedIn")
        var isOptedIn: Boolean = false,
        @Json(name = "HasAttendeeOptedIn")
        var hasAttendeeOptedIn: Boolean = false,
        @Json(name = "Meta")
        var meta: Meta = Meta()
    )

    /**
     * Defaults of 0 and "en" let Meta be built with no arguments.
     */
    data class Meta(
        @Json(name = "TimeStamp")
        var timestamp: Long = 0,
        @Json(name = "LanguageCode")
        var languageCode: String = "en"
    )
}
