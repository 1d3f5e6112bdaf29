package com.selrito.conferencenavigator.datamodels

import com.squareup.moshi.Json

/**
 * Ids default to -1 so an unset calendar event or session differs from a real one; location alone
 * is nullable, unlike the other fields.
 */
data class CalendarSyncAppointmentEntity(

    @field:Json(name = "calendarEventId")
    var calendarEventId: Long = -1,

    @field:Json(name = "sessionId")
    var sessionId: Long = -1,

    @field:Json(name = "title")
    var title: String = "",

    @field:Json(name = "description")
    var description: String = "",

    @field:Json(name = "startDateTimeLong")
    var startDate: String = "",

    @field:Json(name = "endDateTimeLong")
    var endDate: String = "",

    @field:Json(name = "location")
    var location: List<Location>? = emptyList(),

    @field:Json(name = "locationText")
    var locationText: String = "",

    var customURI: String = ""

)
