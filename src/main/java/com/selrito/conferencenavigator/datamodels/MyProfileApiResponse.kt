/*
 * Describes the JSON body of a profile response as nested Kotlin classes that Moshi fills by field
 * name, several of which also serve as Room table rows. The outer class groups access rules, the
 * basic profile, opt-in preferences, supplemental sections and recommendations. The entity classes
 * carry local key columns such as userId or attendeeId, which default to "-1". Rows for different
 * users are therefore told apart only once those columns are set.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so any field missing from the JSON keeps it. accessRules is
 * non-null and starts as three empty lists, while most other members may stay null.
 */
data class MyProfileApiResponse(

    var accessRules: AccessRules = AccessRules(),

    var basicProfile: BasicProfile? = null,

    var preferences: Preferences? = null,

    var supplementalProfile: List<SupplementalProfile>? = null,

    var registrationStatus: String? = null,

    var recommendations: Recommendations? = null,

    var meta: AppointmentApiResponse.Meta? = null,

    var tags: List<Long>? = listOf(),

    @Json(name = "isSpecialist")
    var isSpecialist: Boolean? = false
) {
    data class AccessRules(
        var entitlementRules: List<EntitlementRules> = listOf(),

        var restrictedAppointments: List<Long> = listOf(),

        var experienceTypes: List<ExperienceType> = listOf(),
    ) {

        /**
         * The unique index spans conference, appointment type, function and user. A second rule
         * with the same four values conflicts with the stored one on insert, even though it gets
         * its own generated id.
         */
        @Entity(
            indices = [Index(
                "conferenceId",
                "appointmentTypeId",
                "functionId",
                "userId",
                unique = true
            )]
        )
        /**
         * With autoGenerate, the default id of 0 counts as unset, so Room assigns a fresh key on
         * insert. The access begin and end times are kept as raw strings and are not parsed here.
         */
        data class EntitlementRules(

            @PrimaryKey(autoGenerate = true)
            var id: Long = 0L,

            var userId: String = "-1",

            @Json(name = "conferenceId")
            var conferenceId: Long = -1L,

            @Json(name = "allowed")
            var allowed: Boolean = true,

            @Json(name = "appointmentTypeId")
            var appointmentTypeId: Long = -1L,

            @Json(name = "functionId")
            var functionId: Long = -1L,

            @Json(name = "accessBeginsDateUtc")
            var accessBeginsDateUtc: String? = null,

            @Json(name = "accessEndsDateUtc")
            var accessEndsDateUtc: String? = null
        )

        /**
         * The key is id, title and conferenceId, and attendeeId is not part of it. So the same
         * experience type stored for two attendees maps to a single row.
         */
        @Entity(
            primaryKeys = ["id",
                "title",
                "conferenceId"]
        )
        class ExperienceType(
            var id: Long = -1L,
            var title: String = "",
            var conferenceId: Long = -1L,
            var attendeeId: String = "-1",
        )
    }


    @Entity(
        primaryKeys = [
            "id",
            "conferenceId"
        ]
    )
    @Parcelize
    data class BasicProfile(
        @Json(name = "conferenceId")
        var conferenceId: Long = -1L,

        @Json(name = "company")
        var company: String = "",

        @Json(name = "firstname")
        var firstname: String = "",

        @Json(name = "integrationId")
        var integrationId: String = "-1",

        @Json(name = "id")
        var id: Long = -1,

        @Json(name = "imageURL")
        var imageURL: String = "",

        @Json(name = "jobTitle")
        var jobTitle: String = "",

        @Json(name = "lastname")
        var lastname: String = "",

        @Json(name = "assetId")
        var assetId: Long = 0,

        @Json(name = "selritoUserId")
        var selritoUserId: Long = 0,

        var badgeId: String = "",

        var registrationStatus: String? = null,

        @Json(name = "display")
        var display: Boolean = false,

        var isSpecialist: Boolean? = false
        ) : Parcelable {
    }

    /**
     * This is not an entity; lists of these pairs are held in SupplementalProfile.values.
     */
    data class LabelValuesPair(
        @Json(name = "label")
        var label: String = "",

        @Json(name = "values")
        var values: List<String> = listOf()
    )

    data class Preferences(
        @Json(name = "optins")
        var optins: List<Optin> = listOf()
    ) {
        /**
         * The key allows one opt-in row per user, function and conference.
         */
        @Entity(
            primaryKeys =
            ["userId",
                "functionId", "conferenceId"]

        )
        data class Optin(

                var userId: String = "-1",

                @Json(name = "conferenceId")
                var conferenceId: Long = -1L,

                @Json(name = "functionId")
                var functionId: Long = -1L,

                @Json(name = "optin")
                var optin: Boolean = false,

                @Json(name = "systemMessage")
                var systemMessage: String = "",

                @Ignore
                @Json(name = "success")
                var success: Boolean = false

            )
    }

    /**
     * Both lists hold numeric ids. They may be null when the JSON sends null, and are empty when
     * the field is absent.
     */
    data class Recommendations(
        var appointments: List<Long>? = listOf(),

        var bravano: List<Long>? = listOf()
    )

    /**
     * The key allows one row per user, conference and section. The order value is stored exactly
     * as received.
     */
    @Entity(
        primaryKeys = ["userId",
            "conferenceId",
            "section"]
    )
    data class SupplementalProfile(
        @Json(name = "userId")
        var userId: String = "-1",

        @Json(name = "conferenceId")
        var conferenceId: Long = -1L,

        @Json(name = "section")
        var section: String = "",

        @Json(name = "order")
        var order: Long = 0L,

        @Json(name = "values")
        var values: List<LabelValuesPair> = listOf()
    )
}
