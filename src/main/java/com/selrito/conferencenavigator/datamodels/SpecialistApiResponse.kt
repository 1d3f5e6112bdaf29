package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import zk.JsonName

/**
 * Every field has a default, so a payload that omits "meta" or "response" still maps to an object,
 * with an empty specialist list rather than null.
 */
data class SpecialistApiResponse (
        @JsonName("meta") var meta: Meta = Meta(),
        @JsonName("response") var response: List<Specialist> = listOf()
) {
    data class Meta (@JsonName("timestamp") var timestamp : Long = 0)

    /**
     * Room stores this class as its own table keyed by id; a row with the same id is the same
     * specialist. An id of -1 and a conferenceId of -1 mean the JSON held no value for them.
     */
    @Entity
    data class Specialist (
                           @JsonName("id") @PrimaryKey var id : Long = -1,
                           @JsonName("bio") var bio: String = "",
                           @JsonName("company") var company: String = "",
                           @JsonName("feedbackQuestionGroupId") var feedbackQuestionGroupId: Long = 0,
                           @JsonName("firstname") var firstname: String = "",
                           @JsonName("imageURL") var imageURL: String = "",
                           @JsonName("jobTitle") var jobTitle: String = "",
                           @JsonName("lastname") var lastname: String = "",
                           @JsonName("fullName") var fullName: String = "",
                           @JsonName("tags") var tags: List<Long> = listOf(),
                           @JsonName("conferenceId") var conferenceId: Long = -1,
                           @JsonName("display") var display: Boolean = false,
                           @JsonName("keyInitiatives") var keyInitiatives: List<String> = listOf(),
                           @JsonName("clientIssues") var clientIssues: List<String> = listOf()
    )
}
