/*
 * Holds IMA ad metadata as an immutable data class. Every field defaults to null except
 * wrapperAdIds, which defaults to an empty array.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType

internal data class DefaultImaAdData(
    override val adTitle: String? = null,
    override val adSystem: AdSystem? = null,
    override val wrapperAdIds: Array<String> = arrayOf(),
    override val adDescription: String? = null,
    override val advertiser: Advertiser? = null,
    override val apiFramework: String? = null,
    override val creative: Creative? = null,
    override val mediaFileId: String? = null,
    override val delivery: MediaFileDeliveryType? = null,
    override val codec: String? = null,
    override val minSuggestedDuration: Double? = null,
    override val pricing: AdPricing? = null,
    override val survey: AdSurvey? = null,
    override val mimeType: String? = null,
    override val bitrate: Int? = null,
    override val minBitrate: Int? = null,
    override val maxBitrate: Int? = null,
    override val dealId: String? = null,
    override val traffickingParameters: String? = null,
) : ImaAdData {
    // Equality only considers the wrapper ad ids
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so another ImaAdData implementation or a subclass with the same ids
        // is never equal.
        if (javaClass != other?.javaClass) return false

        other as DefaultImaAdData

        // contentEquals compares elements. The generated data-class equals would compare array
        // references, so two objects holding separate arrays with the same ids would differ.
        if (!wrapperAdIds.contentEquals(other.wrapperAdIds)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash is built only from the array contents, matching equals. For example, two objects
        // with arrayOf("a") but different adTitle values hash and compare as equal.
        return wrapperAdIds.contentHashCode()
    }
}
