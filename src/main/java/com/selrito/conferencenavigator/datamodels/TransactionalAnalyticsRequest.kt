/*
 * Holds an analytics event request that Moshi maps to and from JSON, with the event itself in an
 * optional nested Payload that is also a Room entity keyed by transactionIdentifier. Both classes
 * implement Parcelable by hand, so they can be passed between Android components. The outer writer
 * puts an int flag first and then, only if a payload exists, the payload's fields. Each
 * createFromParcel must read values in exactly the order its writeToParcel wrote them.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

data class TransactionalAnalyticsRequest(
    @Json(name = "payload")
    var payload: Payload? = Payload()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether a payload follows
        val payload = this.payload
        // A missing payload writes only the flag 0, and reading it back gives a null payload
        // rather than the constructor's default empty Payload.
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionalAnalyticsRequest> {
        override fun createFromParcel(parcel: Parcel): TransactionalAnalyticsRequest {
            // The readInt call uses up the flag before Payload reads its twelve values, so flag 1
            // leads into the payload's fields.
            return TransactionalAnalyticsRequest(
                if (parcel.readInt() == 0) null else Payload.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TransactionalAnalyticsRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Room stores each payload as a row keyed by the non-null transactionIdentifier, and Moshi
     * uses the same fields under the listed JSON names.
     */
    @Entity
    data class Payload(
        @Json(name = "type")
        var type: String? = null,
        @Json(name = "category")
        var category: String? = null,
        @Json(name = "transactionIdentifier")
        @PrimaryKey
        var transactionIdentifier: String = "",
        @Json(name = "conferenceIdentifier")
        var conferenceIdentifier: String? = "",
        @Json(name = "entityType")
        var entityType: String? = null,
        @Json(name = "eventAction")
        var eventAction: String? = null,
        @Json(name = "localeDatetime")
        var localeDatetime: String? = "",
        @Json(name = "referrerIdentifier")
        var referrerIdentifier: String? = "",
        @Json(name = "entityIdentifier")
        var entityIdentifier: List<String>? = null,
        @Json(name = "entityTitle")
        var entityTitle: List<String>? = null,
        @Json(name = "eventTriggered")
        var eventTriggered: String? = null,
        @Json(name = "entityLink")
        var entityLink: String? = null
    ) : Parcelable {

        /**
         * Scalars and lists share one positional stream, so swapping or adding a field here needs
         * the same change in createFromParcel. writeStringList writes a length of -1 for a null
         * list, which createStringArrayList reads back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(category)
            parcel.writeString(transactionIdentifier)
            parcel.writeString(conferenceIdentifier)
            parcel.writeString(entityType)
            parcel.writeString(eventAction)
            parcel.writeString(localeDatetime)
            parcel.writeString(referrerIdentifier)
            parcel.writeStringList(entityIdentifier)
            parcel.writeStringList(entityTitle)
            parcel.writeString(eventTriggered)
            parcel.writeString(entityLink)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Payload> {
            override fun createFromParcel(parcel: Parcel): Payload {
                // The !! on the third read relies on transactionIdentifier being a non-null
                // String, so writeString never wrote a null in that slot. The two lists come back
                // as ArrayList.
                return Payload(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Payload?> {
                return arrayOfNulls(size)
            }
        }

    }
}
