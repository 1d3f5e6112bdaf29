/*
 * Holds one survey question with its chosen answers and flags for display and answered state, plus
 * nested types for a stored answer row and a request body saying an appointment had no feedback.
 */
package com.selrito.conferencenavigator.datamodels.surveyfeedback

import androidx.room.Entity
import com.squareup.moshi.Json

data class SurveyFeedbackQuestion(
    var question: FeedbackSchemaQuestionModel? = FeedbackSchemaQuestionModel(),
    var answer: List<SurveyFeedbackAnswer> = ArrayList(),
    var display: Boolean = false,
    var isAnswered: Boolean = false
) {

    /**
     * Room identifies a stored answer by questionId, conferenceId and responseId together, so
     * answers sharing all three count as one row.
     */
    @Entity(primaryKeys = ["questionId", "conferenceId", "responseId"])
    data class SurveyFeedbackAnswer(
        var id: String = "",
        var appointmentId: Long = -1,
        var conferenceId: Long = -1,
        var questionId: Long = 0,
        var responseId: Long = 0,
        var requestDate: String? = null,
        var responseText: String? = "",
        var specialistId: Long = 0,
        var attended: Boolean = false,
        var isSuccess: Boolean = false,
        var systemMessage: String? = null
    )

    /**
     * The Json annotations fix the serialized keys to these names even if the properties are
     * renamed.
     */
    data class NoFeedbackPost(
        @Json(name = "appointmentId") var appointmentId: Long = 0,
        @Json(name = "attended") var attended: Boolean = false
    )
}
