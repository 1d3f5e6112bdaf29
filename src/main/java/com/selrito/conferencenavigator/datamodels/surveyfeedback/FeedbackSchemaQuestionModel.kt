/*
 * Holds one survey question that Moshi maps from the JSON keys named in each @Json and that Room
 * stores as a table row. Room skips the specialist field because it is marked @Ignore. The nested
 * Hierarchy, QuestionOption and QuestionResponse classes describe the question's option and
 * hierarchy lists. The isParentQuestion and isSubQuestion properties carry no @Json name.
 */
package com.selrito.conferencenavigator.datamodels.surveyfeedback

import androidx.room.Entity
import androidx.room.Ignore
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import com.squareup.moshi.Json

/**
 * A row is identified by the conference and question pair, so the same questionId can be stored
 * once per conference. Two questions that both keep the default ids share the key (-1, -1).
 */
@Entity(
    primaryKeys = ["conferenceId", "questionId"]
)
/**
 * Every property has a default, so the class can be built with no arguments. Data-class equality
 * compares all constructor properties, including the lists.
 */
data class FeedbackSchemaQuestionModel(

    @Json(name = "questionId")
    var questionId: Long = -1,

    @Json(name = "conferenceId")
    var conferenceId: Long = -1,

    @Json(name = "appointmentTypeId")
    var appointmentTypeId: Long = -1,

    @Json(name = "packageName")
    var packageName: String? = null,

    @Json(name = "errorMessage")
    var errorMessage: String? = null,

    @Json(name = "questionText")
    var questionText: String? = null,

    @Json(name = "questionTextHtml")
    var questionTextHtml: String? = null,

    @Json(name = "questionType")
    var questionType: String? = null,

    @Json(name = "position")
    var position: Float = 0.0f,

    @Json(name = "showSpecialist")
    var showSpecialist: Boolean? = null,

    @Json(name = "questionOptions")
    var questionOptions: MutableList<QuestionOption>? = mutableListOf(),

    @Json(name = "maxLength")
    var maxLength: Int? = null,

    @Json(name = "required")
    var required: Boolean = false,

    @Json(name = "specialist")
    @Ignore
    var specialist: SpecialistApiResponse.Specialist? = null,

    @Json(name = "hierarchy")
    var hierarchy: MutableList<Hierarchy>? = mutableListOf(),

    @Json(name = "display")
    var display: Boolean = true,

    @Json(name = "defaultValue")
    var defaultValue: Long = -1,

    @Json(name = "denySegments")
    var denySegments: MutableList<Long>? = mutableListOf(),

    @Json(name = "allowSegments")
    var allowSegments: MutableList<Long>? = mutableListOf(),

    var isParentQuestion: Boolean? = false,
    var isSubQuestion: Boolean? = false
) {


    // Pairs one responseValueId with a list of question ids. That list stays null when the JSON
    // omits it.
    data class Hierarchy(
        @Json(name = "responseValueId")
        var responseValueId: Long = -1,

        @Json(name = "questionIds")
        var questionIds: List<Long>? = null
    )

    // Describes one selectable answer. Unlike the outer ids, its id and displayOrder default to 0,
    // not -1.
    data class QuestionOption(
        @Json(name = "id")
        var id: Long = 0,

        @Json(name = "displayOrder")
        var displayOrder: Long = 0,

        @Json(name = "response")
        var response: QuestionResponse? = null,

        @Json(name = "rating")
        var rating: String? = null,

        @Json(name = "langCode")
        var langCode: String? = null
    ) {

        /**
         * Holds only the answer's title, which is null when absent.
         */
        data class QuestionResponse(
            @Json(name = "title")
            var title: String? = null
        )
    }
}
