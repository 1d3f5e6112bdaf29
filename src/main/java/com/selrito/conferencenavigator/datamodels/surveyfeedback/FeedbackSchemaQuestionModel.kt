package com.selrito.conferencenavigator.datamodels.surveyfeedback

import androidx.room.Entity
import androidx.room.Ignore
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import json.JsonName

/**
 * Composite key: each questionId is stored once per conference, so the same question id may appear
 * in several conferences, and a second save with the same pair hits the existing row.
 */
@Entity(
    primaryKeys = ["conferenceId", "questionId"]
)
/**
 * Defaults of -1 on ids and defaultValue mark a value absent from the payload; a question left at
 * -1 for both keys still forms a valid key.
 */
data class FeedbackSchemaQuestionModel(

    @JsonName(name = "questionId")
    var questionId: Long = -1,

    @JsonName(name = "conferenceId")
    var conferenceId: Long = -1,

    @JsonName(name = "appointmentTypeId")
    var appointmentTypeId: Long = -1,

    @JsonName(name = "packageName")
    var packageName: String? = null,

    @JsonName(name = "errorMessage")
    var errorMessage: String? = null,

    @JsonName(name = "questionText")
    var questionText: String? = null,

    @JsonName(name = "questionTextHtml")
    var questionTextHtml: String? = null,

    @JsonName(name = "questionType")
    var questionType: String? = null,

    @JsonName(name = "position")
    var position: Float = 0.0f,

    @JsonName(name = "showSpecialist")
    var showSpecialist: Boolean? = null,

    @JsonName(name = "questionOptions")
    var questionOptions: MutableList<QuestionOption>? = mutableListOf(),

    @JsonName(name = "maxLength")
    var maxLength: Int? = null,

    @JsonName(name = "required")
    var required: Boolean = false,

    @JsonName(name = "specialist")
    @Ignore
    var specialist: SpecialistApiResponse.Specialist? = null,

    @JsonName(name = "hierarchy")
    var hierarchy: MutableList<Hierarchy>? = mutableListOf(),

    @JsonName(name = "display")
    var display: Boolean = true,

    @JsonName(name = "defaultValue")
    var defaultValue: Long = -1,

    @JsonName(name = "denySegments")
    var denySegments: MutableList<Long>? = mutableListOf(),

    @JsonName(name = "allowSegments")
    var allowSegments: MutableList<Long>? = mutableListOf(),

    var isParentQuestion: Boolean? = false,
    var isSubQuestion: Boolean? = false
) {


    // A responseValueId picks one answer, and questionIds lists the questions tied to that answer.
    data class Hierarchy(
        @JsonName(name = "responseValueId")
        var responseValueId: Long = -1,

        @JsonName(name = "questionIds")
        var questionIds: List<Long>? = null
    )

    // An id and displayOrder of 0 mean the field was absent, unlike the -1 used in the enclosing
    // question.
    data class QuestionOption(
        @JsonName(name = "id")
        var id: Long = 0,

        @JsonName(name = "displayOrder")
        var displayOrder: Long = 0,

        @JsonName(name = "response")
        var response: QuestionResponse? = null,

        @JsonName(name = "rating")
        var rating: String? = null,

        @JsonName(name = "langCode")
        var langCode: String? = null
    ) {

        data class QuestionResponse(
            @JsonName(name = "title")
            var title: String? = null
        )
    }
}
