/*
 * Rebuilds stored offline content from bytes by trying three formats in turn. The first is a
 * surrogate record decoded with the secondary scheme, whose DRM and resource callbacks are
 * unmarshalled from a separate parcel. The second is a plain Parcel, and the last is JSON decoded
 * with the tertiary scheme. Every attempt converts any exception into null so the next one runs.
 * Only when all three fail does deserialize throw.
 */
package com.bitmovin.player.core.offline3

import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.offlineparcel.OfflineContentCreator
import com.bitmovin.player.core.util.ParcelableCreators
import com.bitmovin.player.core.scheme.Schemes
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.util.ParcelUtil
import kotlinx.serialization.decodeFromString

/**
 * Order matters: the first non-null result wins, so surrogate data is never misread by the later
 * decoders.
 */
fun ByteArray.deserialize(): OfflineContent =
    deserializeSurrogate(this)
        ?: deserializeParcel(this)
        ?: deserializeJson(this)
        ?: error("Could not recreated/deserialize OfflineContent from stored data")

fun ByteArray.deserializeWithOfflineContentSurrogate(): OfflineContent {
    val mapper = Schemes.secondaryScheme
    // A failure to decode the record itself throws here, unlike a callback failure below.
    val record = mapper.decodeFromString<OfflineContentRecord>(decodeToString())
    // A callback parcel that cannot be unmarshalled is only logged, and the content is still built
    // without callbacks.
    val callbackHolder = runCatching {
        ParcelUtil.unmarshall(record.parceledCallbacks, ParcelableCreators.getOfflineContentCallbacksCreator())
    }.onFailure { cause ->
        InternalLogger.debug("Could not reconstruct callbacks for offline content.", cause)
    }.getOrNull()
    val callbacksPair = callbackHolder?.drmCallbackHolder?.callbackPair
    val sourceConfig = record.sourceConfig
    // Restores the DRM callbacks that could not be serialized with the source config
    if (callbacksPair != null) {
        (sourceConfig.drmConfig as? WidevineConfig)?.let {
            it.prepareMessageCallback = callbacksPair.prepareMessageCallback
            it.prepareLicenseCallback = callbacksPair.prepareLicenseCallback
        }
    }
    return OfflineContent.create(
        record.contentId,
        record.rootFolder,
        sourceConfig,
        callbackHolder?.resourceIdentifierCallback,
    )
}

private fun deserializeSurrogate(bytes: ByteArray): OfflineContent? = runCatching {
    bytes.deserializeWithOfflineContentSurrogate()
}.getOrNull()

private fun deserializeParcel(bytes: ByteArray): OfflineContent? = runCatching {
    ParcelUtil.unmarshall(bytes, OfflineContentCreator.CREATOR)
}.getOrNull()

private fun deserializeJson(bytes: ByteArray): OfflineContent? = runCatching {
    // The bytes are read as UTF-8 before JSON decoding.
    Schemes.tertiaryScheme.decodeFromString<OfflineContent>(String(bytes, Charsets.UTF_8))
}.getOrNull()
