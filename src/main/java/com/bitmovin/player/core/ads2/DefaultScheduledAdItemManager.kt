/*
 * Creates ScheduledAdItems and keeps each one in a list until it is disposed individually or
 * dispose() destroys every remaining item.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.deficiency.WarningCallback

internal class DefaultScheduledAdItemManager : ScheduledAdItemFactory {
    private val scheduledAdItems = mutableListOf<ScheduledAdItem>()

    override fun create(adItem: AdItem, warningCallback: WarningCallback): ScheduledAdItem {
        val scheduledAdItem = ScheduledAdItem(adItem, warningCallback)
        scheduledAdItems.add(scheduledAdItem)
        return scheduledAdItem
    }

    override fun disposeScheduledAdItem(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.destroyAdItem()

        // The item is already destroyed even when it was never registered here; the missing
        // registration is only logged.
        if (!scheduledAdItems.remove(scheduledAdItem)) {
            InternalLogger.debug("Releasing a ScheduledAdItem that's not registered")
        }
    }

    override fun dispose() {
        scheduledAdItems.forEach {
            InternalLogger.debug("destroying ScheduledAdItem in ScheduledAdItemManager dispose")
            it.destroyAdItem()
        }
        // Cleared after the loop so the list is not modified while it is being iterated.
        scheduledAdItems.clear()
    }
}
