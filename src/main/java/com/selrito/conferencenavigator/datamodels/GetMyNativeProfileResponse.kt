/*
 * Holds the Moshi-mapped model of a profile-questions response and lets each nested item travel
 * through an Android Parcel. The top level holds a Meta block and a list of packages, each package
 * holds Questions, and each question holds localizations, answer options, user answers and
 * hierarchy links. Every Parcelable type writes its fields in a fixed order in writeToParcel and
 * reads them back in the same order in its Parcel constructor, so the two must always change
 * together. Lists go out as a count followed by the items, and nullable numbers go out as a 1/0
 * flag followed by the value only when the flag is 1.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import com.squareup.moshi.Json

/**
 * Top-level wrapper, and not Parcelable itself. When JSON keys are missing, the defaults give an
 * empty meta block and no packages.
 */
data class GetMyNativeProfileResponse(
    @Json(name = "meta") var meta: Meta = Meta(),
    @Json(name = "response") var response: List<MyNativeProfileResponse> = emptyList()
) {
    /**
     * Defaults of 0 and an empty string stand in when the server leaves a field out.
     */
    data class Meta(
        @Json(name = "timestamp") var timestamp: Long = 0,
        @Json(name = "languageCode") var languageCode: String = ""
    )


    /**
     * One package of questions. packageId defaults to -1 rather than 0 when the key is absent.
     */
    data class MyNativeProfileResponse(
        @Json(name = "packageId") var packageId: Long = -1,
        @Json(name = "packageTitle") var packageTitle: String = "",
        @Json(name = "packageKey") var packageKey: String = "",
        @Json(name = "isSuccess") var isSuccess: Boolean = false,
        @Json(name = "errorMessage") var errorMessage: String = "",
        @Json(name = "questions") var questions: List<Questions> = emptyList()
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Each readString()!! throws
         * if a null string was stored, so none of these strings may be null when written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            ArrayList<Questions>().apply {
                // The count comes first, then that many Questions are read inline. A count of 0
                // gives an empty list.
                val size = parcel.readInt()
                repeat(size) {
                    add(Questions.createFromParcel(parcel))
                }
            }
        ) {
        }

        /**
         * Nested questions are written by calling their writeToParcel directly, not
         * writeParcelable, so no class name or null marker is stored. The constructor depends on
         * this when it calls Questions.createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(packageId)
            parcel.writeString(packageTitle)
            parcel.writeString(packageKey)
            // Parcel has no boolean write here, so the flag is stored as an int: 1 for true and 0
            // for false. The reader treats any non-zero value as true.
            parcel.writeInt(if (isSuccess) 1 else 0)
            parcel.writeString(errorMessage)
            // Writes the size and then each question. For example, two questions write 2 followed
            // by two question records.
            with(parcel) {
                questions.let { list ->
                    writeInt(list.size)
                    list.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android Parcelable machinery can find it when it rebuilds this type
         * from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<MyNativeProfileResponse> {
            override fun createFromParcel(parcel: Parcel): MyNativeProfileResponse {
                return MyNativeProfileResponse(parcel)
            }

            override fun newArray(size: Int): Array<MyNativeProfileResponse?> {
                return arrayOfNulls(size)
            }
        }


    }

    @Entity(primaryKeys = ["conferenceId", "packageId", "id"])
    data class Questions(
        var packageId: Long = -1,
        var conferenceId: Long = -1,
        var isAnswered: Boolean = false,
        var selectedResponseId: String = "",
        @Json(name = "id") var id: Long = 0,
        @Json(name = "parentQuestionId") var parentQuestionId: Long = -1,
        @Json(name = "label") var label: String = "",
        @Json(name = "localizations") var localizations: List<Localizations> = emptyList(),
        @Json(name = "responseValues") var responseValues: List<ResponseValues> = emptyList(),
        @Json(name = "maxLength") var maxLength: Int? = null,
        @Json(name = "minLength") var minLength: Int? = null,
        @Json(name = "uiType") var uiType: String = "",
        @Json(name = "position") var position: Float = 0.0f,
        @Json(name = "required") var required: Boolean = false,
        @Json(name = "display") var display: Boolean = false,
        @Json(name = "requestDate") var requestDate: String = "",
        @Json(name = "userQuestionResponse") var userQuestionResponse: MutableList<UserQuestionResponse> = ArrayList(),
        @Json(name = "isEditable") var isEditable: Boolean = false,
        @Json(name = "isEditModeEnabled") var isEditModeEnabled: Boolean = false,
        @Json(name = "isViewModeEnabled") var isViewModeEnabled: Boolean = false,
        @Json(name = "hierarchy") var hierarchy: List<Hierarchy> = emptyList(),
        @Json(name = "questionIdentifier") var questionIdentifier: Long = 0L
    ) : Parcelable {
        /**
         * Reads the same sequence that writeToParcel writes, field by field. Inserting, removing
         * or reordering a field on one side only shifts every later read and corrupts the result.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            ArrayList<Localizations>().apply {
                // Localizations are read as a count followed by that many inline records.
                val size = parcel.readInt()
                repeat(size) {
                    add(Localizations.createFromParcel(parcel))
                }
            },
            ArrayList<ResponseValues>().apply {
                // ResponseValues use the same count-then-items layout. Each item also carries its
                // embedded Response inline.
                val size = parcel.readInt()
                repeat(size) {
                    add(ResponseValues.createFromParcel(parcel))
                }
            },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            ArrayList<UserQuestionResponse>().apply {
                // Saved user answers are rebuilt into an ArrayList, which matches the MutableList
                // type of userQuestionResponse.
                val size = parcel.readInt()
                repeat(size) {
                    add(UserQuestionResponse.createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            ArrayList<Hierarchy>().apply {
                // Hierarchy entries come last among the lists, just before questionIdentifier.
                val size = parcel.readInt()
                repeat(size) {
                    add(Hierarchy.createFromParcel(parcel))
                }
            },
            parcel.readLong()
        )

        /**
         * The order here defines the Parcel layout that the Parcel constructor above must follow
         * exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(packageId)
            parcel.writeLong(conferenceId)
            parcel.writeInt(if (isAnswered) 1 else 0)
            parcel.writeString(selectedResponseId)
            parcel.writeLong(id)
            parcel.writeLong(parentQuestionId)
            parcel.writeString(label)

            with(parcel) {
                localizations.let { list ->
                    writeInt(list.size)
                    list.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }


            with(parcel) {
                responseValues.let { list ->
                    writeInt(list.size)
                    list.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            // A nullable Int is written as a presence flag. For example, maxLength = 50 writes 1
            // and then 50, while null writes only 0, which the reader turns back into null without
            // reading a second int.
            maxLength?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            // Same flag scheme as maxLength. The minimum and maximum stay independent, so either
            // one may be null.
            minLength?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(uiType)
            parcel.writeFloat(position)
            parcel.writeInt(if (required) 1 else 0)
            parcel.writeInt(if (display) 1 else 0)
            parcel.writeString(requestDate)

            with(parcel) {
                userQuestionResponse.let { list ->
                    writeInt(list.size)
                    list.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            parcel.writeInt(if (isEditable) 1 else 0)
            parcel.writeInt(if (isEditModeEnabled) 1 else 0)
            parcel.writeInt(if (isViewModeEnabled) 1 else 0)
            // For example, one hierarchy entry with questionIds [4, 7] writes a count of 1 and
            // then that entry's own record.
            with(parcel) {
                hierarchy.let { list ->
                    writeInt(list.size)
                    list.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            // Written last, so the constructor reads it with its final readLong.
            parcel.writeLong(questionIdentifier)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Questions> {
            override fun createFromParcel(parcel: Parcel): Questions {
                return Questions(parcel)
            }

            override fun newArray(size: Int): Array<Questions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Per-language texts for a question. All seven strings are non-null, and they are written and
     * read in the same fixed order.
     */
    data class Localizations(
        @Json(name = "displayText") var displayText: String = "",
        @Json(name = "langCode") var langCode: String = "",
        @Json(name = "placeholderText") var placeholderText: String = "",
        @Json(name = "errorText") var errorText: String = "",
        @Json(name = "minLengthErrorText") var minLengthErrorText: String = "",
        @Json(name = "optionalText") var optionalText: String = "",
        @Json(name = "displayTextHtml") var displayTextHtml: String = ""
    ) : Parcelable {
        /**
         * Seven readString()!! calls in declaration order. A null stored in any slot would throw
         * here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each field is written as a plain string, with no flags or counts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(displayText)
            parcel.writeString(langCode)
            parcel.writeString(placeholderText)
            parcel.writeString(errorText)
            parcel.writeString(minLengthErrorText)
            parcel.writeString(optionalText)
            parcel.writeString(displayTextHtml)
        }

        companion object CREATOR : Parcelable.Creator<Localizations> {
            override fun createFromParcel(parcel: Parcel): Localizations {
                return Localizations(parcel)
            }

            override fun newArray(size: Int): Array<Localizations?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ResponseValues(
        @Json(name = "id") var id: Long = 0,
        @Embedded var response: Response = Response(),
        @Json(name = "code") var code: String? = null,
        @Json(name = "displayOrder") var displayOrder: Int = 0,
        @Json(name = "externalRefId") var externalRefId: Long? = null,
        @Json(name = "parentResponseId") var parentResponseId: Long? = null
    ) : Parcelable {
        /**
         * The embedded Response is read inline straight after id. code uses a plain readString(),
         * so a stored null comes back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            Response.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            // Writes Response inline, with no marker, so it must be read back at this exact spot
            // through Response.createFromParcel.
            response.writeToParcel(parcel, flags)
            // writeString accepts null, which keeps a missing code as null after the round trip.
            parcel.writeString(code)
            parcel.writeInt(displayOrder)
            // For example, externalRefId = 12 writes 1 and then 12L, while null writes only 0.
            externalRefId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parentResponseId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResponseValues> {
            override fun createFromParcel(parcel: Parcel): ResponseValues {
                return ResponseValues(parcel)
            }

            override fun newArray(size: Int): Array<ResponseValues?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Title and language code of an answer option, carried inline inside ResponseValues.
         */
        data class Response(
            var title: String = "",
            var langCode: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(langCode)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Response> {
                override fun createFromParcel(parcel: Parcel): Response {
                    return Response(parcel)
                }

                override fun newArray(size: Int): Array<Response?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Links one response value to the list of question ids tied to it.
     */
    data class Hierarchy(
        @Json(name = "responseValueId") var responseValueId: Int = 0,
        @Json(name = "questionIds") var questionIds: List<Int> = emptyList()
    ) : Parcelable {
        /**
         * Reads the responseValueId, then a count, then that many ints.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            ArrayList<Int>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readInt())
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(responseValueId)
            // Parcel.writeIntArray writes the array length followed by each int, which is the
            // layout the constructor reads back. For example, [4, 7] writes 2, 4, 7.
            parcel.writeIntArray(questionIds.toIntArray())
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Hierarchy> {
            override fun createFromParcel(parcel: Parcel): Hierarchy {
                return Hierarchy(parcel)
            }

            override fun newArray(size: Int): Array<Hierarchy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A user's saved answer to a question. responseId is nullable, while responseText is required
     * and defaults to an empty string.
     */
    data class UserQuestionResponse(
        @Json(name = "questionId") var questionId: Long = 0,
        @Json(name = "responseId") var responseId: Long? = null,
        @Json(name = "responseText") var responseText: String = "",
        @Json(name = "externalRefId") var externalRefId: Long? = null,
        @Json(name = "parentResponseId") var parentResponseId: Long? = null
    ) : Parcelable {
        /**
         * Reads questionId, three flagged nullable Longs and one string, in the same order that
         * writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() }
        ) {
        }

        /**
         * Only responseText lacks a flag. It must be non-null when written, because the
         * constructor reads it with readString()!!.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(questionId)
            // When responseId is null, only 0 is written, and the reader then skips straight to
            // responseText.
            responseId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(responseText)
            externalRefId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parentResponseId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserQuestionResponse> {
            override fun createFromParcel(parcel: Parcel): UserQuestionResponse {
                return UserQuestionResponse(parcel)
            }

            override fun newArray(size: Int): Array<UserQuestionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
