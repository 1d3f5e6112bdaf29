/*
 * Moshi model holding FeedbackQuestion.NoFeedbackPost items under the "request" key, empty by
 * default.
 */
package com.selrito.conferencenavigator.datamodels.feedback

import com.squareup.moshi.Json

data class NoFeedbackPostBody(@Json(name = "request") var request: MutableList<FeedbackQuestion.NoFeedbackPost> = mutableListOf())
