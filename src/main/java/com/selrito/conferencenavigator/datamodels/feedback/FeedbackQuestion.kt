/*
 * Sets out what a feedback question must provide: its question model, answer, number and an
 * optional callback for answer changes, plus hooks to fill the answer, test for one and show a
 * mandatory error. Nested Room entities store answers and per-conference status, and
 * NoFeedbackPost is read and written by Moshi.
 */
package com.selrito.conferencenavigator.datamodels.feedback

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

interface FeedbackQuestion {
    var question: FeedbackQuestionModel?
    var answer: FeedbackAnswer?
    var answerChangedListener: (() -> Unit)?
    var questionNumber: String?
    fun populateAnswer()
    fun answerAvailable(): Boolean
    fun showMandatoryError()

    /**
     * Rows are keyed on id, appointmentId and conferenceId together, so one id can repeat across
     * appointments or conferences.
     */
    @Entity(primaryKeys = ["id", "appointmentId", "conferenceId"])
    data class FeedbackAnswer (
        var id: String = "",
        var appointmentId: Long = -1L,
        var conferenceId: Long = -1L,
        var questionId: Long = 0L,
        var responseId: Long = 0L,
        var requestDate: String? = null,
        var responseText: String = "",
        var specialistId: Long = 0L,
        var attended: Boolean = false,
        var isSuccess: Boolean = false,
        var systemMessage: String? = null
    )

    /**
     * Keyed by conferenceId alone, so each conference keeps a single status row.
     */
    @Entity
    data class FeedbackStatus(
        @PrimaryKey
        var conferenceId: Long = -1L,
        var overallFeedbackStatus: Boolean = false
    )

    @Entity
    data class FeedbackSubmitClickedStatus(
        @PrimaryKey
        var conferenceId: Long = -1L,
        var submitClicked: Boolean = false,
        var localSubmitClickedStatus: Boolean = false
    )

    data class NoFeedbackPost(
        @Json(name = "appointmentId")
        var appointmentId: Long = 0L,

        @Json(name = "attended")
        var attended: Boolean = false
    )
}
