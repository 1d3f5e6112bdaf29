/*
 * Converts an IMA SDK ad into the player's ad model. Linear ads become DefaultLinearAd with
 * duration and skip offset; all others become DefaultOverlayAd with width and height. Both kinds
 * carry VAST metadata copied from the IMA ad, plus a media URL and delivery type taken from the
 * optional source config. The click-through URL is read by reflection from a field named
 * clickThroughUrl; if that fails, onWarning is called and the URL is null. Apart from a lazily
 * created logger, the object holds no state.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.google.ads.interactivemedia.v3.api.Ad as ImaAd
import lt.Logger
import lt.LoggerFactory

internal object AdMapper {
    fun toAd(ad: ImaAd, config: SourceConfig?, onWarning: (String) -> Unit): Ad {
        return ad.createAd(config, onWarning)
    }

    private fun SourceConfig.toMediaFileDeliveryType(): MediaFileDeliveryType {
        // Only Progressive sources map to Progressive; every other source type maps to Streaming.
        return when (this.type) {
            SourceType.Progressive -> MediaFileDeliveryType.Progressive
            else -> MediaFileDeliveryType.Streaming
        }
    }

    /**
     * Without a source config, the delivery type is null while the other fields still come from
     * the IMA ad.
     */
    private fun ImaAd.toVastAdData(config: SourceConfig?): DefaultImaAdData {
        return DefaultImaAdData(
            adTitle = title,
            adSystem = AdSystem(adSystem, null),
            adWrapperIds = adWrapperIds,
            description = description,
            advertiser = Advertiser(advertiserName, null),
            creative = Creative(
                adCreativeId = creativeId,
                adId = creativeAdId,
                universalAdId = UniversalAdId(universalAdIdRegistry, universalAdIdValue),
            ),
            mediaFileDeliveryType = config?.toMediaFileDeliveryType(),
            survey = AdSurvey(surveyUrl, null),
            contentType = contentType,
            vastMediaBitrate = vastMediaBitrate,
            dealId = dealId,
            traffickingParameters = traffickingParameters,
        )
    }

    private fun ImaAd.extractClickThroughUrl(onWarning: (String) -> Unit): String? {
        return try {
            // Looks up the field on the ad's runtime class; a missing field, denied access, or a
            // null value failing the String cast each throw and end in the catch.
            this::class.java.getDeclaredField("clickThroughUrl").apply { isAccessible = true }.get(this) as String
        } catch (exception: Exception) {
            (
                "Couldn't extract `clickThroughUrl` for IMA ad.").also {
                onWarning(it)
                logger.debug(it)
            }
            null
        }
    }

    private fun ImaAd.createAd(config: SourceConfig?, onWarning: (String) -> Unit): Ad {
        return if (isLinear) {
            createLinearAd(config, onWarning)
        } else {
            createNonLinearAd(config, onWarning)
        }
    }

    private fun ImaAd.createLinearAd(config: SourceConfig?, onWarning: (String) -> Unit): DefaultLinearAd {
        return DefaultLinearAd(
            creativeMediaWidth = vastMediaWidth,
            creativeMediaHeight = vastMediaHeight,
            duration = duration,
            id = adId,
            skipOffset = skipTimeOffset.takeIf { it != -1.0 },
            mediaUrl = config?.url,
            clickThroughUrl = extractClickThroughUrl(onWarning),
            vastAdData = toVastAdData(config),
        )
    }

    private fun ImaAd.createNonLinearAd(config: SourceConfig?, onWarning: (String) -> Unit): DefaultOverlayAd {
        return DefaultOverlayAd(
            creativeMediaWidth = width,
            creativeMediaHeight = height,
            id = adId,
            mediaUrl = config?.url,
            clickThroughUrl = extractClickThroughUrl(onWarning),
            vastAdData = toVastAdData(config),
        )
    }

    /**
     * Created on first use.
     */
    private val logger: Logger by lazy { LoggerFactory.getLogger("ImaAdBuilder") }
}
