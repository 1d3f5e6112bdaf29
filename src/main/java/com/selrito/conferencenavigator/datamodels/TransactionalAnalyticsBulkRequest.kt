/*
 * Wraps a list of analytics requests under the JSON key "request". Parcelling delegates each item
 * to TransactionalAnalyticsRequest.CREATOR through the Parcel typed-list helpers.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransactionalAnalyticsBulkRequest(
    @Json(name = "request")
    var request : List<TransactionalAnalyticsRequest> = emptyList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TransactionalAnalyticsBulkRequest> {

        override fun createFromParcel(parcel: Parcel): TransactionalAnalyticsBulkRequest {
            // createTypedArrayList returns a nullable ArrayList, and the cast turns it into the
            // non-null List that the constructor requires.
            return TransactionalAnalyticsBulkRequest(parcel.createTypedArrayList(TransactionalAnalyticsRequest.CREATOR)as List<TransactionalAnalyticsRequest> )
        }

        override fun newArray(size: Int): Array<TransactionalAnalyticsBulkRequest?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList writes the count, then a presence int and the item's own writeToParcel
        // output for each item. This is the layout createTypedArrayList reads back.
        parcel.writeTypedList(request)
    }

    override fun describeContents(): Int {
        return 0
    }
}
