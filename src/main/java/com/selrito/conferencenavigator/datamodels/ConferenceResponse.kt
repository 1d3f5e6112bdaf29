/*
 * Models one conference payload as a tree of nested data classes that Moshi can fill from JSON,
 * where @Json only changes the mapping when a key differs from the property, as "metadata" does
 * for metaData. Several nested classes are also Room entities, most keyed by conferenceId plus
 * other columns, so rows from different conferences stay apart. ConferenceAsset and
 * ConferenceMetaData implement Parcelable by hand: writeToParcel emits fields in a fixed order and
 * the matching Creator reads them back in that same order, so any field added, removed or moved
 * must change both sides together.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * Root of the parsed response; basic is the only nullable property, each list defaults to empty
 * and extended defaults to an Extended holding its own defaults.
 */
data class ConferenceResponse(
    @Json(name = "assetTypes") var assetTypes: List<AssetType> = emptyList(),
    var basic: ConferenceApiResponse.Conference? = null,
    var extended: Extended = Extended(),
    var features: List<Features> = emptyList(),
    var filters: List<ConferenceFilters> = emptyList(),
    @Json(name = "metadata") var metaData: List<ConferenceMetaData> = emptyList(),
    var config: List<KeyValuePair> = emptyList(),
    var operatingHours: List<OperatingHour> = emptyList()
) {
    data class AssetType(
        @Json(name = "assetType") var assetType: AssetTypeDetail = AssetTypeDetail()
    ) {
        /**
         * Each ConferenceAsset repeats aspectRatio, randomize, duration and frequency as its own
         * fields, and holds no reference back to this object.
         */
        data class AssetTypeDetail(
            var aspectRatio: String = "",
            @Json(name = "assets") var assets: List<ConferenceAsset> = emptyList(),
            var name: String = "",
            var randomize: Boolean = false,
            var duration: Long = 0,
            var frequency: Long = 0
        ) {
            /**
             * Room keys this row on id alone; id and conferenceId both default to -1 when not
             * supplied.
             */
            @Entity
            data class ConferenceAsset(
                var display: Boolean = false,
                var filename: String = "",
                @PrimaryKey var id: Long = -1,
                @Json(name = "metadata") var metaData: List<KeyValuePair> = ArrayList(),
                @Json(name = "segments") var segments: List<Int> = ArrayList(),
                var order: Int = 0,
                var url: String = "",
                var name: String = "",
                var randomize: Boolean = false,
                var aspectRatio: String = "",
                var duration: Long = 0,
                var frequency: Long = 0,
                var conferenceId: Long = -1
            ) : Parcelable {
                /**
                 * Returns 0 because no file descriptors are written into the parcel.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Booleans go out as 1 or 0 and the reader turns any nonzero int back into true;
                 * the write order below is what Creator.createFromParcel reads against.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(if (display) 1 else 0)
                    dest.writeString(filename)
                    dest.writeLong(id)
                    // Lists are written as their size followed by the items
                    dest.writeInt(metaData.size)
                    // Each KeyValuePair writes itself and the reader rebuilds it with
                    // KeyValuePair.CREATOR, so this list also depends on that class keeping its
                    // own read and write order in step.
                    for (item in metaData) {
                        item.writeToParcel(dest, flags)
                    }
                    // Example: segments [3, 7] go out as 2, 3, 7, and the reader takes the 2 first
                    // to know how many ints follow.
                    dest.writeInt(segments.size)
                    for (segment in segments) {
                        dest.writeInt(segment)
                    }
                    dest.writeInt(order)
                    dest.writeString(url)
                    dest.writeString(name)
                    dest.writeInt(if (randomize) 1 else 0)
                    dest.writeString(aspectRatio)
                    dest.writeLong(duration)
                    dest.writeLong(frequency)
                    dest.writeLong(conferenceId)
                }

                class Creator : Parcelable.Creator<ConferenceAsset> {
                    override fun createFromParcel(parcel: Parcel): ConferenceAsset {
                        // Reads follow the write order: display, filename, id, then the sized
                        // metaData and segments lists.
                        val display = parcel.readInt() != 0
                        // The !! throws a NullPointerException if the parcel holds a null string
                        // at this position.
                        val filename = parcel.readString()!!
                        val id = parcel.readLong()
                        val metaDataSize = parcel.readInt()
                        // Presizes the list from the count just read; a count of 0 gives an empty
                        // list and the loop does not run.
                        val metaData = ArrayList<KeyValuePair>(metaDataSize)
                        for (i in 0 until metaDataSize) {
                            metaData.add(KeyValuePair.CREATOR.createFromParcel(parcel))
                        }
                        val segmentsSize = parcel.readInt()
                        val segments = ArrayList<Int>(segmentsSize)
                        for (i in 0 until segmentsSize) {
                            segments.add(parcel.readInt())
                        }
                        // Kotlin evaluates constructor arguments left to right, so the remaining
                        // reads happen in write order: order, url, name, randomize, aspectRatio,
                        // duration, frequency, conferenceId.
                        return ConferenceAsset(
                            display,
                            filename,
                            id,
                            metaData,
                            segments,
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            parcel.readString()!!,
                            parcel.readLong(),
                            parcel.readLong(),
                            parcel.readLong()
                        )
                    }

                    /**
                     * Builds a typed array for the Parcelable machinery; every slot starts null.
                     */
                    override fun newArray(size: Int): Array<ConferenceAsset?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ConferenceAsset> = Creator()
                }
            }

        }
    }

    /**
     * The composite key allows at most one row per key within a conference.
     */
    @Entity(primaryKeys = ["conferenceId", "key"])
    data class ConferenceConfig(
        @Json(name = "conferenceId") var conferenceId: Long = -1,
        @Json(name = "key") var key: String = "",
        @Json(name = "value") var value: String = ""
    )

    /**
     * Filter ids need only be unique within a conference, since the key pairs id with
     * conferenceId.
     */
    @Entity(primaryKeys = ["conferenceId", "id"])
    data class ConferenceFilters(
        @Json(name = "id") var id: Long = -1,
        @Json(name = "category") var category: String = "",
        @Json(name = "name") var name: String = "",
        @Json(name = "displayOrder") var displayOrder: Long = 0,
        @Json(name = "display") var display: Boolean = false,
        @Json(name = "showFilter") var showFilter: Boolean = false,
        @Json(name = "conferenceId") var conferenceId: Long = -1,
        var conferenceStart: String = "",
        var conferenceEnd: String = ""
    )

    /**
     * The key spans conferenceId, section and onClickBehavior, so one section can hold several
     * rows with different behaviors, while order and content are not part of the key.
     */
    @Entity(primaryKeys = ["conferenceId", "section", "onClickBehavior"])
    data class ConferenceMetaData(
        var conferenceId: Long = -1,
        var dynamic: Boolean = false,
        var order: Int = 0,
        var section: String = "",
        var content: String = "",
        var onClick: String = "",
        var onClickBehavior: String = "",
        var featureId: Long = 0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is conferenceId, dynamic as 1 or 0, order, four strings, then featureId; the
         * Creator below reads the same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(conferenceId)
            dest.writeInt(if (dynamic) 1 else 0)
            dest.writeInt(order)
            dest.writeString(section)
            dest.writeString(content)
            dest.writeString(onClick)
            dest.writeString(onClickBehavior)
            dest.writeLong(featureId)
        }

        class Creator : Parcelable.Creator<ConferenceMetaData> {
            override fun createFromParcel(parcel: Parcel): ConferenceMetaData {
                // Arguments are read left to right to match writeToParcel, and any null string
                // read makes !! throw.
                return ConferenceMetaData(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ConferenceMetaData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConferenceMetaData> = Creator()
        }
    }

    /**
     * Keyed by conferenceId alone, so each conference has at most one row; agendaGoLive defaults
     * to true, unlike the Boolean flags elsewhere in this file, which default to false.
     */
    @Entity(primaryKeys = ["conferenceId"])
    data class Extended(
        var conferenceId: Long = -1,
        @Json(name = "agendaGoLive") var agendaGoLive: Boolean = true,
        @Json(name = "agendaGoLiveDate") var agendaGoLiveDate: String = ""
    )

    /**
     * One row per feature id within a conference.
     */
    @Entity(primaryKeys = ["conferenceId", "id"])
    data class Features(
        var conferenceId: Long = -1,
        var id: Long = -1,
        var feature: String = "",
        var display: Boolean = false
    )

    /**
     * Groups Basic rows under one functionId, which each row also repeats in its own key.
     */
    data class OperatingHour(
        var basic: List<Basic> = emptyList(),
        var functionId: Long = -1
    ) {
        /**
         * Stored in a table named OperatingHourBasic; the five-column key lets one function have
         * several rows at the same location as long as the start or end strings differ.
         */
        @Entity(
            tableName = "OperatingHourBasic",
            primaryKeys = ["functionId", "conferenceId", "location", "startUtcDateTime", "endUtcDateTime"]
        )
        data class Basic(
            var functionId: Long = -1,
            var conferenceId: Long = -1,
            var display: Boolean = false,
            var endUtcDateTime: String = "",
            var location: String = "",
            var startUtcDateTime: String = "",
            var startUtcDate: String = "",
            var startUtcDateTimeTimeZone: String="",
            var endUtcDateTimeTimeZone: String="",
        )
    }
}
