package com.selrito.conferencenavigator.datamodels.feedback

import androidx.room.Entity
import androidx.room.Ignore
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import json.JsonName

/**
 * Rows are keyed by conference, appointment type and question together, so one question id can
 * appear once per appointment type; the -1 defaults mean a key value absent from the response
 * collapses rows onto the same key.
 */
@Entity(primaryKeys = ["conferenceId", "appointmentTypeId", "questionId"])
data class FeedbackQuestionModel (

    @JsonName(name = "questionId")
    var questionId: Long = -1,

    @JsonName(name = "conferenceId")
    var conferenceId: Long = -1,

    @JsonName(name = "appointmentTypeId")
    var appointmentTypeId: Long = -1,

    @JsonName(name = "questionText")
    var questionText: String? = null,

    @JsonName(name = "questionType")
    var questionType: String? = null,

    @JsonName(name = "sortOrder")
    var sortOrder: Long = 0,

    @JsonName(name = "showSpecialist")
    var showSpecialist: Boolean? = null,

    @JsonName(name = "questionOptions")
    var questionOptions: List<FeedbackQuestionOption>? = arrayListOf(),

    @JsonName(name = "maxLength")
    var maxLength: Int? = null,

    @JsonName(name = "required")
    var required: Boolean = false,

    @Ignore
    @JsonName(name = "specialist")
    var specialist: SpecialistApiResponse.Specialist? = null,

) {

    /**
     * Options are nested in the question row rather than having a Room entity of their own.
     */
    data class FeedbackQuestionOption(
        @JsonName(name = "id")
        var id: Long = 0,

        @JsonName(name = "displayOrder")
        var displayOrder: Long = 0,

        @JsonName(name = "response")
        var response: FeedbackQuestionResponse? = null,

        @JsonName(name = "rating")
        var rating: String? = null,

        @JsonName(name = "langCode")
        var langCode: String? = null,

    ) {

        /**
         * Holds the option's displayed title; null when the response carries none.
         */
        data class FeedbackQuestionResponse(
            @JsonName(name = "title")
            var title: String? = null
        )

    }
}
