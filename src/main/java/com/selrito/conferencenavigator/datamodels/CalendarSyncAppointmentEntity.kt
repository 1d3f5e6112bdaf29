/*
 * Carries one session appointment for calendar sync, parsed by Moshi. Both ids default to -1, the
 * location list is nullable but starts empty, and the text fields start empty.
 */
package com.selrito.conferencenavigator.datamodels

import com.squareup.moshi.Json

data class CalendarSyncAppointmentEntity(

    @Json(name = "calendarEventId")
    var calendarEventId: Long = -1,

    @Json(name = "sessionId")
    var sessionId: Long = -1,

    @Json(name = "title")
    var title: String = "",

    @Json(name = "description")
    var description: String = "",

    @Json(name = "startDateTimeLong")
    var startDate: String = "",

    @Json(name = "endDateTimeLong")
    var endDate: String = "",

    @Json(name = "location")
    var location: List<Location>? = emptyList(),

    @Json(name = "locationText")
    var locationText: String = "",

    var customURI: String = ""

)
