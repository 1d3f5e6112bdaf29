/*
 * Copies a list of streaming URL entries across an Android Parcel by hand. Each entry carries
 * optional cookie key/value pairs and a priority. Writing and reading walk the same nested layout:
 * the outer count, then per entry a cookie presence flag, the cookie count and pairs, the URL
 * string and the priority int. Each level's CREATOR reads exactly what its writeToParcel writes,
 * so changing the field order in one needs the same change in the other.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable

data class StreamingURlResponse(
    var response: List<StreamingUrlInfo>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StreamingURlResponse> {
        override fun createFromParcel(parcel: Parcel): StreamingURlResponse {
            // The count written first by writeToParcel drives the loop. A count of 3 makes the
            // nested CREATOR run three times, and each call consumes one entry's bytes in order.
            val size = parcel.readInt()
            val list = ArrayList<StreamingUrlInfo>(size)
            for (index in 0 until size) {
                list.add(StreamingUrlInfo.CREATOR.createFromParcel(parcel))
            }
            return StreamingURlResponse(list)
        }

        override fun newArray(size: Int): Array<StreamingURlResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then the items without per-item presence flags
        parcel.writeInt(response.size)
        for (info in response) {
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class StreamingUrlInfo(
        var cookiesInfo: List<CookiesInfo>? = null,
        var streamingUrl: String,
        var priority: Int = 0
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<StreamingUrlInfo> {
            override fun createFromParcel(parcel: Parcel): StreamingUrlInfo {
                // A leading 0 restores null, which stays distinct from an empty list: an empty
                // list is written as 1 followed by a size of 0.
                val cookies = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CookiesInfo>(size)
                    for (index in 0 until size) {
                        list.add(CookiesInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // Kotlin evaluates arguments left to right, so the URL is read after the cookie
                // block and the priority after the URL, matching the write order.
                return StreamingUrlInfo(
                    cookies,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<StreamingUrlInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Presence flag for the nullable list, then its size and items
            val cookies = cookiesInfo
            if (cookies == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cookies.size)
                for (info in cookies) {
                    info.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(streamingUrl)
            parcel.writeInt(priority)
        }

        override fun describeContents(): Int {
            return 0
        }

        data class CookiesInfo(
            var key: String,
            var value: String
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<CookiesInfo> {
                override fun createFromParcel(parcel: Parcel): CookiesInfo {
                    // The key is read before the value, the same order that writeToParcel uses.
                    return CookiesInfo(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CookiesInfo?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(key)
                parcel.writeString(value)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }
}
