/*
 * Moshi models for the attendee-list response, where the outer object holds a GetAttendee under
 * "getAttendees", which carries a conference id, the attendee profiles and a Meta block. Every
 * field has a default, so each class can be built with no arguments. The subscription model in
 * AttendeeSubscriptionResponse reuses Meta and AppSyncAttendeeProfile, so changes here affect both
 * payloads.
 */
package com.selrito.conferencenavigator.datamodels.attendee

import androidx.room.Entity
import com.squareup.moshi.Json

data class AttendeeApiResponseAppSync(

    @Json(name = "getAttendees")
    var getAttendees: GetAttendee = GetAttendee(),

    ) {

    /**
     * A GetAttendee built with no arguments has conference id -1, no attendees, and a Meta with
     * timestamp 0 and language "en".
     */
    data class GetAttendee(

        @Json(name = "ConferenceId")
        var conferenceId: Long = -1,

        @Json(name = "Attendees")
        var attendees: List<AppSyncAttendeeProfile> = emptyList(),

        @Json(name = "Meta")
        var meta: Meta = Meta(),

        )


    /**
     * Shared as-is by the subscription payload, so renaming a JSON key here changes parsing for
     * both responses.
     */
    data class Meta(

        @Json(name = "TimeStamp")
        var timestamp: Long = 0,

        @Json(name = "LanguageCode")
        var languageCode: String = "en",
    )


    /**
     * The Room primary key joins attendeeId and conferenceId, so one attendee listed in two
     * conferences is stored as two rows. Tags is the only nullable field.
     */
    @Entity(primaryKeys = ["attendeeId", "conferenceId"])
    data class AppSyncAttendeeProfile(

        @Json(name = "conferenceId")
        var conferenceId: Long = -1,

        @Json(name = "Company")
        var company: String = "",

        @Json(name = "FirstName")
        var firstname: String = "",

        @Json(name = "AttendeeId")
        var attendeeId: String = "-1",

        @Json(name = "ImageURL")
        var imageURL: String = "",

        @Json(name = "IsActive")
        var isActive: Boolean = false,

        @Json(name = "JobTitle")
        var jobTitle: String = "",

        @Json(name = "LastName")
        var lastname: String = "",

        @Json(name = "Name")
        var name: String = "",

        @Json(name = "BlockedByMe")
        var blockedByMe: Boolean = false,

        @Json(name = "BlockedByAdmin")
        var blockedByAdmin: Boolean = false,

        @Json(name = "DoNotDisturb")
        var doNotDisturb: Boolean = false,

        @Json(name = "Tags")
        var tags: List<Long>? = emptyList()

    )
}
