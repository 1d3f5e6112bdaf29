/*
 * Describes the JSON body of a specialist listing response, which Moshi maps through the @Json key
 * names, with a metadata block and a list of specialists. The nested Specialist class is also a
 * Room entity, so one instance serves both parsing and local storage. Every property has a
 * default, so the classes can be built with no arguments.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

data class SpecialistApiResponse (
        @Json(name = "meta") var meta: Meta = Meta(),
        @Json(name = "response") var response: List<Specialist> = listOf()
) {
    /**
     * Holds only the response timestamp, which stays 0 when the key is absent.
     */
    data class Meta (@Json(name = "timestamp") var timestamp : Long = 0)

    /**
     * Room builds a table from this class, named Specialist by default, with one column per
     * property.
     */
    @Entity
    data class Specialist (
                           @Json(name = "id") @PrimaryKey var id : Long = -1,
                           @Json(name = "bio") var bio: String = "",
                           @Json(name = "company") var company: String = "",
                           @Json(name = "feedbackQuestionGroupId") var feedbackQuestionGroupId: Long = 0,
                           @Json(name = "firstname") var firstname: String = "",
                           @Json(name = "imageURL") var imageURL: String = "",
                           @Json(name = "jobTitle") var jobTitle: String = "",
                           @Json(name = "lastname") var lastname: String = "",
                           @Json(name = "fullName") var fullName: String = "",
                           @Json(name = "tags") var tags: List<Long> = listOf(),
                           @Json(name = "conferenceId") var conferenceId: Long = -1,
                           @Json(name = "display") var display: Boolean = false,
                           @Json(name = "keyInitiatives") var keyInitiatives: List<String> = listOf(),
                           @Json(name = "clientIssues") var clientIssues: List<String> = listOf()
    )
}
