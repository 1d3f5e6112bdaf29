package com.selrito.conferencenavigator.datamodels

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import zk.p_2

/**
 * Room table row for one appointment. Fields carrying p_2 take their serialized name from it;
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
    @field:p_2(name = "id")
    var id: Long = 0L,
    @field:p_2(name = "conferenceId") var conferenceId: Long? = 0L,
    @field:p_2(name = "startDateFormatted") var startDateFormatted: String? = null,
    @field:p_2(name = "startDateTimeLong") var startDateTimeLong: Long? = null,
    var appointmentStart: Long? = null,
    var appointmentEnd: Long? = null,
    @field:p_2(name = "endDateTimeLong") var endDateTimeLong: Long? = null,
    @field:p_2(name = "accessRequiredToView") var accessRequiredToView: Boolean? = false,
    @field:p_2(name = "code") var code: String? = "",
    @field:p_2(name = "description") var description: String? = "",
    @field:p_2(name = "assets") var assets: List<Asset>? = emptyList(),
    @field:p_2(name = "endDate") var endDate: String? = "",
    @field:p_2(name = "location") var location: List<Location>? = emptyList(),
    @field:p_2(name = "participants") var participants: List<AppointmentApiResponse.Appointment.Participant>? = emptyList(),
    @field:p_2(name = "relatedAppointments") var relatedAppointments: List<Long>? = emptyList(),
    @field:p_2(name = "specialist") var specialist: List<Long>? = emptyList(),
    @field:p_2(name = "startDate") var startDate: String? = "",
    @field:p_2(name = "tags") var tags: List<Long>? = emptyList(),
    @field:p_2(name = "title") var title: String = "",
    @field:p_2(name = "type") @Embedded(prefix = "type_") var type: AppointmentApiResponse.Appointment.Type? = AppointmentApiResponse.Appointment.Type(),
    @field:p_2(name = "isPrivateAppointment") var isPrivateAppointment: Boolean = false,
    @field:p_2(name = "isARR") var isARR: Boolean = false,
    @field:p_2(name = "myAppointmentDisplay") var myAppointmentDisplay: Boolean = false,
    @field:p_2(name = "requestDate") var requestDate: String? = null,
    @field:p_2(name = "userAction") var userAction: Int? = null,
    @field:p_2(name = "appShowDisabled") var appShowDisabled: Int = 0,
    @field:p_2(name = "userAppStatus") var userAppStatus: String? = null,
    @field:p_2(name = "statusLocalizedKey") var statusLocalizedKey: String? = null,
    @field:p_2(name = "capacity") var capacity: String? = null,
    @field:p_2(name = "declineReason") var declineReason: String? = null,
    var sessionAttribute: String? = null,
    var hasAttended: Boolean? = null,
    var feedbackOptions: String? = null,
    @Embedded var mediaMetadata: AppointmentApiResponse.Appointment.MediaMetadata? = null,
    @field:p_2(name = "enableAcceptDeclineWorkflow") var enableAcceptDeclineWorkflow: Boolean = false,
    @field:p_2(name = "appointmentTypeId") var appointmentTypeId: Long = 0L,
    var conferenceFeedbackUrl : String? = null,
    var isConferenceFeedback : Boolean? = false,
    @field:p_2(name = "isHighlighted") var isHighlighted: Boolean = false,
    @field:p_2(name = "booths") var booths: String? = null,
    @field:p_2(name = "unixtimezone") var unixTimeZone: String? = null,
    @field:p_2(name = "pollingUrl") var pollingUrl: String = "",
    @field:p_2(name = "lockedForView") var lockedForView: Boolean = false
)
