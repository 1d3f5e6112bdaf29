package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.logging.InternalLogger
import java.util.regex.Pattern

/**
 * Converts the position of this ad item to a start time.
 *
 * Supported positions are "pre", "post", a percentage of the given [duration]
 * and a clock value of the form ([hours:]minutes:)?seconds(.decimals)?.
 * Returns null if the position format is not supported.
 */
fun AdItem.startTime(duration: Double?): Double? {
    // The position must match as a whole; "pre", "post" and a trailing "%" are the only
    // non-numeric forms.
    if (!Pattern.compile(
            "pre|post|[0-9]+%|([0-9]+:)?([0-9]+:)?[0-9]+(\\.[0-9]+)?",
            Pattern.CASE_INSENSITIVE,
        ).matcher(position).matches()
    ) {
        InternalLogger.debug("The format of the position string is not supported for conversion to a time")
        return null
    }
    return when {
        position.startsWith("post", true) -> duration
        position.startsWith("pre", true) -> 0.0
        // A percentage needs a known duration; without one the result is null, except for zero.
        position.endsWith("%") -> position.extractPercentage(duration)
        else -> position.split(":").toTypedArray().takeLast(3).fold(0.0) { time, part ->
            part.toDouble() + time * 60
        }
    }
}

private fun String.extractPercentage(duration: Double?): Double? {
    // Values above 100 are capped, so "150%" gives the full duration, like "post".
    val percentage = this.dropLast(1).toDouble().coerceAtMost(100.0) / 100
    // A percentage of zero always maps to the start, even without a known duration
    if (percentage == 0.0) {
        return 0.0
    }
    return duration?.times(percentage)
}
