/*
 * Models the JSON envelope for a feedback question schema: a meta timestamp, plus groups that map
 * one conference and its appointment type ids to a shared question list.
 */
package com.selrito.conferencenavigator.datamodels.feedback

import com.squareup.moshi.Json

data class FeedbackQuestionSchemaApiResponse(
    var meta: Meta? = null,

    @Json(name = "response")
    var response: List<FeedbackQuestionAppointmentSchema>? = null
) {

    /**
     * conferenceId stays -1 when the JSON omits it.
     */
    data class FeedbackQuestionAppointmentSchema(
        @Json(name = "conferenceId")
        var conferenceId: Long = -1,

        @Json(name = "appointmentTypeIds")
        var appointmentTypeIds: List<Long>? = null,

        @Json(name = "questions")
        var questions: List<FeedbackQuestionModel>? = null
    )

    data class Meta(
        var timestamp: Long? = null
    )
}
