/*
 * Sets each end-on-next range's duration to the gap until the next later-listed range that shares
 * its class label.
 */
package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

class DateRangeEndOnNextResolver: DateRangeResolver {
    override fun resolve(metadata: List<DateRangeMetadata>): List<DateRangeMetadata> {
        return metadata.mapIndexed { i, dr ->
            if (dr.endOnNext) {
                metadata.subList(i + 1, metadata.size)
                    .firstOrNull { it.classLabel == dr.classLabel }
                    ?.let {
                        // For example, starts 10 and 25 give duration 15; with no match the range
                        // is kept unchanged.
                        dr.copy(duration = it.startDate - dr.startDate)
                    } ?: dr
            } else {
                dr
            }
        }
    }
}
