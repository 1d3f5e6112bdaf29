package com.selrito.conferencenavigator.datamodels

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * Room table row for one appointment. Fields carrying @Json take their serialized name from it;
 * appointmentStart, appointmentEnd, sessionAttribute, hasAttended, feedbackOptions, mediaMetadata,
 * conferenceFeedbackUrl and isConferenceFeedback carry none, so they get no explicit wire name.
 * The List fields are not a column type Room stores by itself, so each element type needs a type
 * converter registered on the database. The embedded type is stored flattened with a "type_"
 * prefix on its columns, which keeps them apart from this entity's own columns such as title or
 * id. mediaMetadata is embedded with no prefix, so its field names must not clash with any column
 * here. The primary key defaults to 0, so rows built without an id share the key 0.
 */
@Entity
data class AppointmentEntity(
    @PrimaryKey
    @Json(name = "id")
    var id: Long = 0L,
    @Json(name = "conferenceId") var conferenceId: Long? = 0L,
    @Json(name = "startDateFormatted") var startDateFormatted: String? = null,
    @Json(name = "startDateTimeLong") var startDateTimeLong: Long? = null,
    var appointmentStart: Long? = null,
    var appointmentEnd: Long? = null,
    @Json(name = "endDateTimeLong") var endDateTimeLong: Long? = null,
    @Json(name = "accessRequiredToView") var accessRequiredToView: Boolean? = false,
    @Json(name = "code") var code: String? = "",
    @Json(name = "description") var description: String? = "",
    @Json(name = "assets") var assets: List<Asset>? = emptyList(),
    @Json(name = "endDate") var endDate: String? = "",
    @Json(name = "location") var location: List<Location>? = emptyList(),
    @Json(name = "participants") var participants: List<AppointmentApiResponse.Appointment.Participant>? = emptyList(),
    @Json(name = "relatedAppointments") var relatedAppointments: List<Long>? = emptyList(),
    @Json(name = "specialist") var specialist: List<Long>? = emptyList(),
    @Json(name = "startDate") var startDate: String? = "",
    @Json(name = "tags") var tags: List<Long>? = emptyList(),
    @Json(name = "title") var title: String = "",
    @Json(name = "type") @Embedded(prefix = "type_") var type: AppointmentApiResponse.Appointment.Type? = AppointmentApiResponse.Appointment.Type(),
    @Json(name = "isPrivateAppointment") var isPrivateAppointment: Boolean = false,
    @Json(name = "isARR") var isARR: Boolean = false,
    @Json(name = "myAppointmentDisplay") var myAppointmentDisplay: Boolean = false,
    @Json(name = "requestDate") var requestDate: String? = null,
    @Json(name = "userAction") var userAction: Int? = null,
    @Json(name = "appShowDisabled") var appShowDisabled: Int = 0,
    @Json(name = "userAppStatus") var userAppStatus: String? = null,
    @Json(name = "statusLocalizedKey") var statusLocalizedKey: String? = null,
    @Json(name = "capacity") var capacity: String? = null,
    @Json(name = "declineReason") var declineReason: String? = null,
    var sessionAttribute: String? = null,
    var hasAttended: Boolean? = null,
    var feedbackOptions: String? = null,
    @Embedded var mediaMetadata: AppointmentApiResponse.Appointment.MediaMetadata? = null,
    @Json(name = "enableAcceptDeclineWorkflow") var enableAcceptDeclineWorkflow: Boolean = false,
    @Json(name = "appointmentTypeId") var appointmentTypeId: Long = 0L,
    var conferenceFeedbackUrl : String? = null,
    var isConferenceFeedback : Boolean? = false,
    @Json(name = "isHighlighted") var isHighlighted: Boolean = false,
    @Json(name = "booths") var booths: String? = null,
    @Json(name = "unixtimezone") var unixTimeZone: String? = null,
    @Json(name = "pollingUrl") var pollingUrl: String = "",
    @Json(name = "lockedForView") var lockedForView: Boolean = false
)
