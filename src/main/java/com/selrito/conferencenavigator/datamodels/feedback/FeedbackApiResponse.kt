/*
 * Moshi model pairing a "response" list of feedback answers with a "timestamp" of type Long that
 * defaults to zero.
 */
package com.selrito.conferencenavigator.datamodels.feedback

import com.squareup.moshi.Json

data class FeedbackApiResponse(@Json(name = "response") var response: MutableList<FeedbackQuestion.FeedbackAnswer> = mutableListOf(), @Json(name = "timestamp") var timestamp: Long = 0)
