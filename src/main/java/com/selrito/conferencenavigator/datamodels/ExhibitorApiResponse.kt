/*
 * Defines the exhibitor API response, in which each @Json annotation maps a JSON key onto a Kotlin
 * property, and every constructor parameter has a default value. Exhibitor is also a Room entity
 * keyed by id. It implements Parcelable so it can travel in Android Bundles. Its writeToParcel and
 * its CREATOR.createFromParcel are a matched pair: both walk the fields in one fixed order with
 * matching primitive types, because a Parcel has no field names and is read purely by position.
 * PeerInsight and Product write their own fields inline, and the parent reads them back through
 * their CREATOR objects.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * yields an empty meta and an empty exhibitor list.
 */
data class ExhibitorApiResponse(
    @Json(name = "meta")
    var meta: Meta = Meta(),
    @Json(name = "response")
    var response: List<Exhibitor> = listOf()
) {
    data class Meta(
        @Json(name = "timestamp")
        var timestamp: Long = 0L
    )

    /**
     * Room uses id as the primary key, so two exhibitors with the same id map to the same row.
     */
    @Entity
    data class Exhibitor(
        @Json(name = "id")
        @PrimaryKey
        var id: Long = -1L,
        @Json(name = "address1")
        var address1: String = "",
        @Json(name = "address2")
        var address2: String = "",
        @Json(name = "booths")
        var booths: String = "",
        @Json(name = "city")
        var city: String = "",
        @Json(name = "country")
        var country: String = "",
        @Json(name = "description")
        var description: String = "",
        @Json(name = "exhibitorType")
        var exhibitorType: String = "",
        @Json(name = "logoUrl")
        var logoUrl: String = "",
        @Json(name = "name")
        var name: String = "",
        @Json(name = "peerInsights")
        var peerInsights: List<PeerInsight> = listOf(),
        @Json(name = "products")
        var products: List<Product> = listOf(),
        @Json(name = "relatedAppointments")
        var relatedAppointments: List<Long> = listOf(),
        @Json(name = "stateOrProvince")
        var stateOrProvince: String = "",
        @Json(name = "tags")
        var tags: List<Long> = listOf(),
        @Json(name = "website")
        var website: String = "",
        @Json(name = "zipOrPostalCode")
        var zipOrPostalCode: String = "",
        @Json(name = "conferenceId")
        var conferenceId: Long = -1L,
        @Json(name = "display")
        var display: Boolean = false,
        @Json(name = "isExhibitorMeetingEnabled")
        var isExhibitorMeetingEnabled: Boolean = false,
        @Json(name = "assets")
        var assets: MutableList<Asset> = mutableListOf(),
        @Json(name = "mapName")
        var mapName: String = "",
        @Json(name = "mapUrl")
        var mapUrl: String = "",
        ) : Parcelable {

        // Parcel layout is long, string, int, float, string, in that order, shared by the
        // constructor below and writeToParcel.
        data class PeerInsight(
            @Json(name = "id")
            var id: Long = 0L,
            @Json(name = "marketName")
            var marketName: String = "",
            @Json(name = "numberOfReviews")
            var numberOfReviews: Int = 0,
            @Json(name = "rating")
            var rating: Float = 0f,
            @Json(name = "relativeUrl")
            var relativeUrl: String = ""
        ) : Parcelable {
            /**
             * The !! assertions hold only while every string was written from these non-null
             * String properties; a null string in the parcel would throw here.
             */
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(marketName)
                parcel.writeInt(numberOfReviews)
                parcel.writeFloat(rating)
                parcel.writeString(relativeUrl)
            }

            /**
             * Returns 0 because no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR exposes the static CREATOR field that Android looks up
             * when unparcelling.
             */
            companion object CREATOR : Parcelable.Creator<PeerInsight> {
                override fun createFromParcel(parcel: Parcel): PeerInsight {
                    return PeerInsight(parcel)
                }

                override fun newArray(size: Int): Array<PeerInsight?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Parcel layout is long, string, string, matched between the constructor and
        // writeToParcel.
        data class Product(
            @Json(name = "id")
            var id: Long = 0L,
            @Json(name = "name")
            var name: String = "",
            @Json(name = "description")
            var description: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(name)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel): Product {
                    return Product(parcel)
                }

                override fun newArray(size: Int): Array<Product?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Fields are read back strictly in writeToParcel's order. Inserting or reordering a field
        // on only one side shifts every later read and corrupts the rest of the object.
        companion object CREATOR : Parcelable.Creator<Exhibitor> {
            override fun createFromParcel(parcel: Parcel): Exhibitor {
                return Exhibitor(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableListOf<PeerInsight>().apply {
                        // Each list read starts with the count written before it. Each nested
                        // createFromParcel consumes exactly its own fields, so the next read lands
                        // on the products count.
                        repeat(parcel.readInt()) {
                            this.add(PeerInsight.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<Product>().apply {
                        repeat(parcel.readInt()) {
                            this.add(Product.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<Long>().apply {
                        // For example, relatedAppointments [7, 9] is written as 2, 7, 9, and
                        // repeat(2) reads back 7 and then 9.
                        repeat(parcel.readInt()) {
                            this.add(parcel.readLong())
                        }
                    },
                    parcel.readString()!!,
                    mutableListOf<Long>().apply {
                        repeat(parcel.readInt()) {
                            this.add(parcel.readLong())
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    mutableListOf<Asset>().apply {
                        // Assets are read with Asset.CREATOR, which must consume exactly what each
                        // asset wrote in writeToParcel.
                        repeat(parcel.readInt()) {
                            this.add(Asset.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Exhibitor?> {
                return arrayOfNulls(size)
            }
        }

        // Each list is written as its size followed by its items.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Must stay in step with CREATOR.createFromParcel above, field by field and type by
            // type.
            parcel.writeLong(id)
            parcel.writeString(address1)
            parcel.writeString(address2)
            parcel.writeString(booths)
            parcel.writeString(city)
            parcel.writeString(country)
            parcel.writeString(description)
            parcel.writeString(exhibitorType)
            parcel.writeString(logoUrl)
            parcel.writeString(name)
            // The count goes first so the reader knows how many nested PeerInsight records follow
            // before the products section begins.
            parcel.writeInt(peerInsights.size)
            peerInsights.forEach {
                // The nested object writes only its fields and no class name, which is why the
                // reader calls PeerInsight.CREATOR directly instead of readParcelable.
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
            // Id lists are written as raw longs after their size, so an empty list costs only the
            // single 0 count.
            parcel.writeInt(relatedAppointments.size)
            relatedAppointments.forEach {
                parcel.writeLong(it)
            }
            parcel.writeString(stateOrProvince)
            parcel.writeInt(tags.size)
            tags.forEach {
                parcel.writeLong(it)
            }
            parcel.writeString(website)
            parcel.writeString(zipOrPostalCode)
            parcel.writeLong(conferenceId)
            // Booleans travel as int 1 or 0 and are read back with != 0, so any non-zero value
            // becomes true.
            parcel.writeInt(if (display) 1 else 0)
            parcel.writeInt(if (isExhibitorMeetingEnabled) 1 else 0)
            parcel.writeInt(assets.size)
            assets.forEach {
                it.writeToParcel(parcel, flags)
            }
            // mapName and mapUrl are the last two values and are read last; a new field added here
            // needs a matching read in the same position.
            parcel.writeString(mapName)
            parcel.writeString(mapUrl)
        }

        // Returns 0, since no file descriptors are in the parcel.
        override fun describeContents(): Int {
            return 0
        }
    }
}
