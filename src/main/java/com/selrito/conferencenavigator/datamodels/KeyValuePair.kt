/*
 * A string pair that Moshi maps by its key and value names and that Android can pass in a Parcel;
 * both fields default to an empty string.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One key and its value, as in a conference's config and an asset's metadata.
 */
data class KeyValuePair(
    @Json(name = "key") var key: String = "",
    @Json(name = "value") var value: String = ""
) : Parcelable {
    /**
     * Reads the key, then the value, in the order writeToParcel writes them. A null read becomes
     * an empty string, so both fields stay non-null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValuePair> {
        override fun createFromParcel(parcel: Parcel): KeyValuePair {
            return KeyValuePair(parcel)
        }

        override fun newArray(size: Int): Array<KeyValuePair?> {
            return arrayOfNulls(size)
        }
    }
}
