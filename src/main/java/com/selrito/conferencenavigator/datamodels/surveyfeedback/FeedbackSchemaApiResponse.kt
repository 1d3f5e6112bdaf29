package com.selrito.conferencenavigator.datamodels.surveyfeedback

import com.squareup.moshi.Json

/**
 * The conference survey's questions (SurveyFeedbackSchema.json, /Mobile/v3/feedbackSchema/{id})
 * with the server timestamp of the answer.
 */
data class FeedbackSchemaApiResponse(
    var meta: Meta? = null,

    @Json(name = "response")
    var response: List<FeedbackSchemaQuestionModel>? = null
) {
    data class Meta(
        var timestamp: Long? = null
    )
}
