/*
 * A location that Moshi maps by the annotated names and that Android can pass in a Parcel. The
 * Parcel constructor and writeToParcel must read and write the five fields in the same order.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A place of an appointment: its id, its name, whether it is the primary one, and the map that
 * shows it.
 */
data class Location(
    @Json(name = "locationId") var locationId: Long = 0,
    @Json(name = "name") var name: String? = "",
    @Json(name = "isPrimary") var isPrimary: Boolean = false,
    @Json(name = "mapName") var mapName: String? = "",
    @Json(name = "mapUrl") var mapUrl: String? = ""
) : Parcelable {
    /**
     * isPrimary travels as an int: writeToParcel writes 1 or 0, and any nonzero read gives true.
     * name, mapName and mapUrl may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(locationId)
        parcel.writeString(name)
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeString(mapName)
        parcel.writeString(mapUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
