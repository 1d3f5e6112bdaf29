package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

// Makes the start dates relative to the given start time
fun List<DateRangeMetadata>.shiftStartDates(sessionStartTime: Double): List<DateRangeMetadata> =
    shiftStartDatesCopy(sessionStartTime)

/**
 * Copies each entry; e.g. start 1000.0 with session start 990.0 becomes 10.0.
 */
private fun List<DateRangeMetadata>.shiftStartDatesCopy(sessionStartTime: Double) =
    map { it.copy(startDate = it.startDate - sessionStartTime) }
