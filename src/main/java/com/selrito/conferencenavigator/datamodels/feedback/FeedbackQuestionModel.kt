/*
 * Describes one feedback question, which Moshi parses from JSON and Room stores as a table row.
 * Nested types hold the question's answer options and each option's response title.
 */
package com.selrito.conferencenavigator.datamodels.feedback

import androidx.room.Entity
import androidx.room.Ignore
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import com.squareup.moshi.Json

@Entity(primaryKeys = ["conferenceId", "appointmentTypeId", "questionId"])
data class FeedbackQuestionModel (

    @Json(name = "questionId")
    var questionId: Long = -1,

    @Json(name = "conferenceId")
    var conferenceId: Long = -1,

    @Json(name = "appointmentTypeId")
    var appointmentTypeId: Long = -1,

    @Json(name = "questionText")
    var questionText: String? = null,

    @Json(name = "questionType")
    var questionType: String? = null,

    @Json(name = "sortOrder")
    var sortOrder: Long = 0,

    @Json(name = "showSpecialist")
    var showSpecialist: Boolean? = null,

    @Json(name = "questionOptions")
    var questionOptions: List<FeedbackQuestionOption>? = arrayListOf(),

    @Json(name = "maxLength")
    var maxLength: Int? = null,

    @Json(name = "required")
    var required: Boolean = false,

    @Ignore
    @Json(name = "specialist")
    var specialist: SpecialistApiResponse.Specialist? = null,

) {

    /**
     * One selectable answer option of a question, with its display order, a rating string and a
     * language code.
     */
    data class FeedbackQuestionOption(
        @Json(name = "id")
        var id: Long = 0,

        @Json(name = "displayOrder")
        var displayOrder: Long = 0,

        @Json(name = "response")
        var response: FeedbackQuestionResponse? = null,

        @Json(name = "rating")
        var rating: String? = null,

        @Json(name = "langCode")
        var langCode: String? = null,

    ) {

        /**
         * Holds the title text that an option shows.
         */
        data class FeedbackQuestionResponse(
            @Json(name = "title")
            var title: String? = null
        )

    }
}
