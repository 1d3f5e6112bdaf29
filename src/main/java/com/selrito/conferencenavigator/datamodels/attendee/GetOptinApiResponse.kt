/*
 * Models a JSON reply, mapped by Moshi names, that holds one attendee's opt-in record under the
 * key hasAttendeeOptedIn, with a nested Meta giving a timestamp and a language code.
 */
package com.selrito.conferencenavigator.datamodels.attendee

import com.squareup.moshi.Json

data class GetOptinApiResponse(
    @Json(name = "hasAttendeeOptedIn")
    var saveAttendeeOptinPreference: SaveAttendeeOptinPreference = SaveAttendeeOptinPreference()
) {

    /**
     * Defaults of -1, "-1", false and an empty Meta let this record be built with no arguments.
     */
    data class SaveAttendeeOptinPreference(
        @Json(name = "ConferenceId")
        var conferenceId: Long = -1,
        @Json(name = "AttendeeId")
        var attendeeId: String = "-1",
        @Json(name = "HasAttendeeOptedIn")
        var isOptedIn: Boolean = false,
        @Json(name = "Meta")
        var meta: Meta = Meta()
    )

    data class Meta(
        @Json(name = "TimeStamp")
        var timestamp: Long = 0,
        @Json(name = "LanguageCode")
        var languageCode: String = "en"
    )
}
