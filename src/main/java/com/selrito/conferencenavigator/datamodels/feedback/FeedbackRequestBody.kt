/*
 * Mutable data holders shape a feedback request: the body lists per-appointment entries, and each
 * entry holds answers tied to questions and specialists.
 */
package com.selrito.conferencenavigator.datamodels.feedback

data class FeedbackRequestBody(
    var request: List<Response>? = null
) {

    data class Response(
        var appointmentId: Long? = null,
        var attended: Boolean? = null,
        var requestDate: String? = null,
        var responses: List<ChildFeedbackResponse> = ArrayList(),
        var statusMesage: String? = null,
        var success: Boolean? = null,
        var submitClicked : Boolean?=false
    ) {
        data class ChildFeedbackResponse(
            var questionId: Long =-1,
            var responseId: Long? = null,
            var responseText: String? = null,
            var specialistId: Long? = null,
        )
    }
}
