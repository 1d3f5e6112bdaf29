/*
 * Holds a tags API response read through Moshi: a meta timestamp and a list of tags. Each Tag is
 * also a Room entity and a Parcelable, so one object can be stored locally and passed between
 * components. The field defaults give every property a value when a Tag is constructed without
 * arguments.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.squareup.moshi.Json

class TagsApiResponse(
    @Json(name = "meta")
    var meta: Meta = Meta(),
    @Json(name = "response")
    var response: List<Tag> = emptyList()
) {

    data class Meta(
        @Json(name = "timestamp")
        var timestamp: Long = 0L
    )

    /**
     * The primary key combines id and conferenceId. The same id under two conferences gives two
     * distinct rows, while a repeated pair conflicts.
     */
    @Entity(primaryKeys = arrayOf("id", "conferenceId"))
    data class Tag(
        @Json(name = "id")
        var id: Long = -1L,
        @Json(name = "conferenceId")
        var conferenceId: Long = -1L,
        @Json(name = "category")
        var category: String = "",
        @Json(name = "name")
        var name: String = "",
        @Json(name = "displayOrder")
        var displayOrder: Long = 0,
        @Json(name = "display")
        var display: Boolean = false,
        @Json(name = "showFilter")
        var showFilter: Boolean = false
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag {
                // Reads are positional and must follow writeToParcel exactly: two longs, two
                // strings, one long, then two ints holding the booleans.
                return Tag(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Tag?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(conferenceId)
            parcel.writeString(category)
            parcel.writeString(name)
            parcel.writeLong(displayOrder)
            // Booleans are stored as 1 or 0. createFromParcel treats any nonzero int as true.
            parcel.writeInt(if (display) 1 else 0)
            parcel.writeInt(if (showFilter) 1 else 0)

        }

        override fun describeContents(): Int {
            return 0
        }


    }
}
