/*
 * Tears down a scheduled ad item by destroying its AdsManager if present, dropping that reference,
 * logging, and marking the item DESTROYED.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.base.internal.logging.InternalLogger
import com.google.ads.interactivemedia.v3.api.AdsManager

internal fun ScheduledAdItem.destroyAdItem() = destroyAdsManager(this)

private fun destroyAdsManager(scheduledAdItem: ScheduledAdItem) {
    scheduledAdItem.adsManager?.destroy()
    scheduledAdItem.setAdsManager(null as AdsManager?)
    InternalLogger.debug("destroyed AdsManager")
    scheduledAdItem.adItemStatus = AdItemStatus.DESTROYED
}
