/*
 * Holds the JSON body of an appointments response, read by Moshi through the @Json key names, as a
 * Meta timestamp plus a list of Appointment records. Appointment is also a Room entity keyed by
 * id, with its Type and MediaMetadata flattened into the same row, and an Android Parcelable. The
 * parcelling is written by hand: each writeToParcel emits fields in a fixed order, and the
 * matching Parcel constructor reads them back in that same order, so the two must always change
 * together. The nested Type, MediaMetadata and Participant classes follow the same pattern, and
 * Appointment passes its nested values to their writeToParcel and CREATOR.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * Both properties have defaults, so a no-argument instance holds a zero timestamp and an empty
 * appointment list.
 */
data class AppointmentApiResponse(
    @Json(name = "meta") var meta: Meta = Meta(),
    @Json(name = "response") var response: List<Appointment> = emptyList(),
) {

    /**
     * Wraps only the response timestamp; nothing here reads or converts its unit.
     */
    data class Meta(
        @Json(name = "timestamp") var timestamp: Long = 0
    )

    /**
     * Room stores each Appointment as one row keyed by id, so a second appointment with the same
     * id maps to the same row. Type has its own id field, so the "type_" prefix keeps its columns
     * (type_id, type_name, type_registrationRequired) apart from the appointment's id column.
     * MediaMetadata is embedded with no prefix, so its four property names become columns directly
     * and must not clash with Appointment's own names.
     */
    @Entity
    data class Appointment(
        @PrimaryKey @Json(name = "id") var id: Long = -1,
        @Json(name = "conferenceId") var conferenceId: Long = 0,
        @Json(name = "startDateFormatted") var startDateFormatted: String? = null,
        var appointmentStart: Long = 0L,
        var appointmentEnd: Long = 0L,
        @Json(name = "startDateTimeLong") var startDateTimeLong: Long = 0,
        @Json(name = "endDateTimeLong") var endDateTimeLong: Long = 0,
        @Json(name = "accessRequiredToView") var accessRequiredToView: Boolean = false,
        @Json(name = "code") var code: String = "",
        @Json(name = "description") var description: String = "",
        @Json(name = "assets") var assets: List<Asset> = ArrayList(),
        @Json(name = "endDate") var endDate: String = "",
        @Json(name = "location") var location: List<Location> = emptyList(),
        @Json(name = "participants") var participants: List<Participant> = emptyList(),
        @Json(name = "relatedAppointments") var relatedAppointments: List<Long> = emptyList(),
        @Json(name = "specialist") var specialist: List<Long> = emptyList(),
        @Json(name = "startDate") var startDate: String = "",
        @Json(name = "tags") var tags: List<Long> = emptyList(),
        @Json(name = "title") var title: String = "",
        @Json(name = "type") @Embedded(prefix = "type_") var type: Type? = Type(),
        @Json(name = "isPrivateAppointment") var isPrivateAppointment: Boolean = false,
        @Json(name = "display") var display: Boolean = false,
        @Json(name = "isARR") var isARR: Boolean = false,
        @Json(name = "isMyAgenda") var isMyAgenda: Boolean = false,
        @Json(name = "appointmentTypeId") var appointmentTypeId: Long = 0,
        @Json(name = "capacity") var capacity: String? = null,
        @Json(name = "documentAvailabilityOptions") var documentAvailabilityOptions: String? = null,
        @Json(name = "feedbackOptions") var feedbackOptions: String? = null,
        @Json(name = "functionId") var functionId: Long = 0,
        @Json(name = "sessionTypeId") var sessionTypeId: Long = 0,
        @Json(name = "appShowDisabled") var appShowDisabled: Int = 0,
        var sessionAttribute: String? = null,
        @Json(name = "pollingUrl") var pollingUrl: String = "",
        var notFacilitatedBySelrito: Boolean = false,
        @Json(name = "enableAcceptDeclineWorkflow") var enableAcceptDeclineWorkflow: Boolean = false,
        @Embedded var mediaMetadata: MediaMetadata = MediaMetadata(),
        @Json(name = "isHighlighted") var isHighlighted: Boolean = false,
        @Json(name = "booths") var booths: String? = null,
        @Json(name = "unixtimezone") var unixTimeZone: String? = null,
        @Json(name = "lockedForView") var lockedForView: Boolean = false
    ) : Parcelable {
        // Rebuilds an Appointment by reading positional arguments in exactly the order
        // writeToParcel writes them. If a property is added, removed or reordered, make the same
        // change in writeToParcel, or every later value is read from the wrong offset. Booleans
        // come back from ints, where any nonzero value is true. readString()!! is used for the
        // non-null String properties and throws if a null was stored in that slot.
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<Asset>().apply {
                // The count written before the assets sets how many times repeat runs. Each
                // element is rebuilt by Asset.CREATOR, which has to consume exactly what Asset's
                // writeToParcel produced.
                repeat(parcel.readInt()) { add(Asset.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readString()!!,
            ArrayList<Location>().apply {
                // Location elements are read the same way, count first and then one CREATOR call
                // per element.
                repeat(parcel.readInt()) { add(Location.CREATOR.createFromParcel(parcel)) }
            },
            ArrayList<Participant>().apply {
                repeat(parcel.readInt()) { add(Participant.CREATOR.createFromParcel(parcel)) }
            },
            ArrayList<Long>().apply {
                repeat(parcel.readInt()) { add(parcel.readLong()) }
            },
            ArrayList<Long>().apply {
                repeat(parcel.readInt()) { add(parcel.readLong()) }
            },
            parcel.readString()!!,
            ArrayList<Long>().apply {
                // Long lists are stored as a count followed by raw longs: tags [7, 9] is written
                // as 2, 7, 9, and repeat(2) reads the two longs back.
                repeat(parcel.readInt()) { add(parcel.readLong()) }
            },
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            MediaMetadata.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        // The write order must mirror the Parcel constructor's argument order field by field,
        // since the parcel carries no names, only a sequence of values.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(conferenceId)
            parcel.writeString(startDateFormatted)
            parcel.writeLong(appointmentStart)
            parcel.writeLong(appointmentEnd)
            parcel.writeLong(startDateTimeLong)
            parcel.writeLong(endDateTimeLong)
            // Booleans are written as 1 or 0 because they are stored as ints here.
            parcel.writeInt(if (accessRequiredToView) 1 else 0)
            parcel.writeString(code)
            parcel.writeString(description)
            // The size goes first so the reader knows how many elements follow. An empty list
            // writes only 0.
            parcel.writeInt(assets.size)
            assets.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(endDate)
            parcel.writeInt(location.size)
            location.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(participants.size)
            participants.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(relatedAppointments.size)
            // Plain longs need no CREATOR, so each id is written directly after the count.
            relatedAppointments.forEach { parcel.writeLong(it) }
            parcel.writeInt(specialist.size)
            specialist.forEach { parcel.writeLong(it) }
            parcel.writeString(startDate)
            parcel.writeInt(tags.size)
            tags.forEach { parcel.writeLong(it) }
            parcel.writeString(title)
            // This presence flag goes before the nullable type. For null, only 0 is written, so
            // the reader sees 0, returns null and moves straight on to isPrivateAppointment. For
            // non-null, 1 is written followed by Type's long, string and int.
            parcel.writeInt(if (type == null) 0 else 1)
            type?.writeToParcel(parcel, flags)
            parcel.writeInt(if (isPrivateAppointment) 1 else 0)
            parcel.writeInt(if (display) 1 else 0)
            parcel.writeInt(if (isARR) 1 else 0)
            parcel.writeInt(if (isMyAgenda) 1 else 0)
            parcel.writeLong(appointmentTypeId)
            parcel.writeString(capacity)
            parcel.writeString(documentAvailabilityOptions)
            parcel.writeString(feedbackOptions)
            parcel.writeLong(functionId)
            parcel.writeLong(sessionTypeId)
            parcel.writeInt(appShowDisabled)
            // sessionAttribute and the other nullable strings are written with writeString, which
            // records null so the reader's plain readString returns it unchanged.
            parcel.writeString(sessionAttribute)
            parcel.writeString(pollingUrl)
            parcel.writeInt(if (notFacilitatedBySelrito) 1 else 0)
            parcel.writeInt(if (enableAcceptDeclineWorkflow) 1 else 0)
            // mediaMetadata is non-null and written with no presence flag, so the reader always
            // consumes its four ints at this point.
            mediaMetadata.writeToParcel(parcel, flags)
            parcel.writeInt(if (isHighlighted) 1 else 0)
            parcel.writeString(booths)
            parcel.writeString(unixTimeZone)
            parcel.writeInt(if (lockedForView) 1 else 0)
        }

        // Returns 0 because no file descriptors are written into the parcel.
        override fun describeContents(): Int {
            return 0
        }

        // Four boolean flags, flattened into the Appointment row and parcelled as four ints in
        // declaration order.
        data class MediaMetadata(
            var recordingVideoIntent: Boolean = false,
            var liveStreamIntent: Boolean = false,
            var recordingAvailable: Boolean = false,
            var recordingAudioAvailable: Boolean = false
        ) : Parcelable {
            /**
             * Reads the four ints in the same order writeToParcel writes them; any nonzero value
             * becomes true.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (recordingVideoIntent) 1 else 0)
                parcel.writeInt(if (liveStreamIntent) 1 else 0)
                parcel.writeInt(if (recordingAvailable) 1 else 0)
                parcel.writeInt(if (recordingAudioAvailable) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field Android looks
             * up when unparcelling. newArray returns an array of nulls of the requested size.
             */
            companion object CREATOR : Parcelable.Creator<MediaMetadata> {
                override fun createFromParcel(parcel: Parcel): MediaMetadata {
                    return MediaMetadata(parcel)
                }

                override fun newArray(size: Int): Array<MediaMetadata?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Most text fields here are nullable and default to an empty string. imageUrl is the only
        // non-null one, and the Parcel constructor enforces that with !!.
        data class Participant(
            @Json(name = "userId") var userId: Long = -1,
            @Json(name = "firstName") var firstName: String? = "",
            @Json(name = "lastName") var lastName: String? = "",
            @Json(name = "company") var company: String? = "",
            @Json(name = "biography") var biography: String? = "",
            @Json(name = "imageUrl") var imageUrl: String = "",
            @Json(name = "jobTitle") var jobTitle: String? = ""
        ) : Parcelable {
            /**
             * Reads userId first, then the six strings in declaration order. A stored null comes
             * back as null for every field except imageUrl, which throws.
             */
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(userId)
                parcel.writeString(firstName)
                parcel.writeString(lastName)
                parcel.writeString(company)
                parcel.writeString(biography)
                parcel.writeString(imageUrl)
                parcel.writeString(jobTitle)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Used by Appointment's constructor once for each participant counted in the parcel.
             */
            companion object CREATOR : Parcelable.Creator<Participant> {
                override fun createFromParcel(parcel: Parcel): Participant {
                    return Participant(parcel)
                }

                override fun newArray(size: Int): Array<Participant?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Written and read as a long, a string and an int flag. Inside Appointment it is wrapped
        // in a presence flag because the type property is nullable.
        data class Type(
            @Json(name = "id") var id: Long = 0,
            @Json(name = "name") var name: String = "",
            @Json(name = "registrationRequired") var registrationRequired: Boolean = false
        ) : Parcelable {
            /**
             * name is non-null, so a null read here throws through !!.
             */
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            /**
             * The order id, name, registrationRequired must match the Parcel constructor above.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(name)
                parcel.writeInt(if (registrationRequired) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Type> {
                override fun createFromParcel(parcel: Parcel): Type {
                    return Type(parcel)
                }

                override fun newArray(size: Int): Array<Type?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // createFromParcel delegates to the Parcel constructor, so it reads the whole appointment,
        // including nested lists, MediaMetadata and the optional Type. newArray returns a
        // null-filled array of the given size.
        companion object CREATOR : Parcelable.Creator<Appointment> {
            override fun createFromParcel(parcel: Parcel): Appointment {
                return Appointment(parcel)
            }

            override fun newArray(size: Int): Array<Appointment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
