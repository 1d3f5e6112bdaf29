/*
 * Bundles an overall feedback flag, a response list and meta; every field has a default.
 */
package com.selrito.conferencenavigator.datamodels.feedback

import com.selrito.conferencenavigator.datamodels.NotesApiResponse

data class FeedbackPostBody(
    var overallFeedbackStatus: Boolean = false,
    var response: List<FeedbackRequestBody.Response>? = null,
    var meta: NotesApiResponse.Meta? = null
)
