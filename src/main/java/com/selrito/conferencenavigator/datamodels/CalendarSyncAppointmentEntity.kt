package com.selrito.conferencenavigator.datamodels

import json.JsonName

/**
 * Ids default to -1 so an unset calendar event or session differs from a real one; location alone
 * is nullable, unlike the other fields.
 */
data class CalendarSyncAppointmentEntity(

    @field:JsonName(name = "calendarEventId")
    var calendarEventId: Long = -1,

    @field:JsonName(name = "sessionId")
    var sessionId: Long = -1,

    @field:JsonName(name = "title")
    var title: String = "",

    @field:JsonName(name = "description")
    var description: String = "",

    @field:JsonName(name = "startDateTimeLong")
    var startDate: String = "",

    @field:JsonName(name = "endDateTimeLong")
    var endDate: String = "",

    @field:JsonName(name = "location")
    var location: List<Location>? = emptyList(),

    @field:JsonName(name = "locationText")
    var locationText: String = "",

    var customURI: String = ""

)
