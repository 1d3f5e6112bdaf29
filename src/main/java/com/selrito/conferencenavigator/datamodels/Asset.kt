/*
 * Data model for a downloadable asset, read from JSON through Moshi field names and passed between
 * Android components as a Parcelable. downloadTime and exist have no Json name, and loading and
 * progress are excluded from Room by @Ignore. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, because the parcel holds values by position only.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.squareup.moshi.Json

data class Asset(
        @Json(name = "id")
        var id: Long = 0,
        @Json(name = "type")
        var type: String = "",
        @Json(name = "extn")
        var extn: String = "",
        @Json(name = "filename")
        var filename: String = "",
        @Json(name = "display")
        var display: Boolean = false,
        @Json(name = "modifydate")
        var modifydate: String = "",

        var downloadTime: Long = 0,
        var exist: Boolean = false,
        @Ignore
        var loading: String = "",//mark for is downloading
        @Ignore
        var progress: Int = 0

): Parcelable{
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(id)
                dest.writeString(type)
                dest.writeString(extn)
                dest.writeString(filename)
                // Booleans are written as the ints 1 or 0 and read back as true for any nonzero
                // value.
                dest.writeInt(if(display) 1 else 0)
                dest.writeString(modifydate)
                dest.writeLong(downloadTime)
                dest.writeInt(if(exist) 1 else 0)
                dest.writeString(loading)
                dest.writeInt(progress)
        }

        companion object CREATOR : Parcelable.Creator<Asset> {
                override fun createFromParcel(parcel: Parcel): Asset {
                        // Each readString is forced with !!, so a parcel carrying null in a string
                        // slot throws here.
                        return Asset(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                                parcel.readInt() != 0, parcel.readString()!!, parcel.readLong(), parcel.readInt() != 0,
                                parcel.readString()!!, parcel.readInt())
                }

                override fun newArray(size: Int): Array<Asset?> {
                        return arrayOfNulls(size)
                }
        }


}
