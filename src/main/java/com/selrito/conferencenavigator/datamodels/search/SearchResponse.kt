package com.selrito.conferencenavigator.datamodels.search

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class to parse the JSON of GET /Mobile/v1/search: the matching entities, and whether the
 * search ran natively (against the app's own data) rather than through the search service.
 */
data class SearchResponse(
    var response: List<SearchApiResponse>? = listOf(),
    var nativeSearch: Boolean? = null
) {
    /** One hit; parcelable, as the global search screen receives the hits in its intent (SEARCH_LIST). */
    data class SearchApiResponse(
        var id: Long = 0,
        var entityType: String? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(entityType)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SearchApiResponse> {
                override fun createFromParcel(source: Parcel) = SearchApiResponse(source.readLong(), source.readString())

                override fun newArray(size: Int) = arrayOfNulls<SearchApiResponse>(size)
            }
        }
    }
}
