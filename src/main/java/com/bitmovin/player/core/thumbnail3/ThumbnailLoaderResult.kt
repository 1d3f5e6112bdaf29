/*
 * Result of loading thumbnail data: either the raw bytes or a source warning describing the
 * failure.
 */
package com.bitmovin.player.core.thumbnail3

import com.bitmovin.player.api.event.SourceEvent

internal sealed class ThumbnailLoaderResult {

    data class Success(val data: ByteArray) : ThumbnailLoaderResult() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as Success

            // Arrays compare by identity by default, so equality and the hash use the array
            // contents instead.
            return data.contentEquals(other.data)
        }

        override fun hashCode(): Int {
            return data.contentHashCode()
        }
    }

    data class Failure(val warning: SourceEvent.Warning) : ThumbnailLoaderResult()
}
