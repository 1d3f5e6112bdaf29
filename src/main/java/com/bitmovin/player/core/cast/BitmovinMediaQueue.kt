package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.core.factory.PlayerComponentFactory
import com.bitmovin.player.core.source.InternalSource
import com.google.android.gms.cast.MediaQueueData
import com.google.android.gms.cast.MediaQueueItem

/**
 * Represents a media queue on the receiver side.
 *
 * @param sources The list of sources.
 * @param remoteControlConfig The remote control config.
 * @param dependencyCreator The component factory to create dependencies.
 */
internal class BitmovinMediaQueue(
    private val sources: List<InternalSource>,
    private val remoteControlConfig: RemoteControlConfig,
    private val dependencyCreator: PlayerComponentFactory,
) {
    /**
     * Check if the media queue is equal to the source queue.
     */
    suspend fun isMediaQueueEqual(queue: MediaQueueSource): Boolean {
        // If the sender source items have a different size, it's easy to say that they differ.
        if (queue.count != sources.size) return false
        // The queue is closed when the check ends, even if it throws or returns early, which
        // releases its callback and pending waits.
        return queue.use {
            // Check all items together if the queue is not empty.
            sources
                .map {
                    // Remote configs for all sources are built before any item loads. The check
                    // stops at the first index whose item is null or whose content id lacks a cast
                    // id match.
                    dependencyCreator.createRemoteSourceConfig(
                        sourceConfig = it.config,
                        playerRemoteControlConfig = remoteControlConfig
                    )
                }.withIndex()
                .all { (index, sourceConfig) ->
                    it.loadItem(index)?.media?.let { media -> sourceConfig.hasCastId(media.contentId) } == true
                }
        }
    }

    /**
     * Build media queue data with sources on the receiver side.
     *
     * @param startIndex The startIndex for the media queue data.
     * @return the media queue data
     */
    fun buildMediaQueueData(startIndex: Int): MediaQueueData {
        val mediaQueueItems = sources.map {
            val mediaInfo = dependencyCreator.createRemoteSourceConfig(
                sourceConfig = it.config,
                playerRemoteControlConfig = remoteControlConfig
            ).toMediaInfo()
            val builder = MediaQueueItem.Builder(mediaInfo)
            // Every item autoplays, so the receiver starts each entry without a separate play
            // request.
            builder.setAutoplay(true)
            builder.build()
        }
        // startIndex is passed through unchecked against the number of items.
        return MediaQueueData.Builder()
            .setItems(mediaQueueItems)
            .setStartIndex(startIndex)
            .build()
    }
}
