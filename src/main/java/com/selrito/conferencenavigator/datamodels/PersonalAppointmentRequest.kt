/*
 * Wraps one appointment request with preset ids and empty defaults for the text fields and the
 * location list.
 */
package com.selrito.conferencenavigator.datamodels

data class PersonalAppointmentRequest (
    var request: Request? = Request()
) {
    data class Request (
        var appointmentTypeId: Int = 33,
        var description: String? = "",
        var endDate: String? = "",
        var functionId: Int = 4,
        var location: List<Location>? = listOf(),
        var startDate: String? = "",
        var title: String? = "",
    )
}
