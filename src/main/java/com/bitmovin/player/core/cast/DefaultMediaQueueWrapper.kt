package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wraps a [MediaQueue] and provides a proxy callback to track item status updates and allow the player to access items
 * in a safe manner close to the GMS media queue.
 */
internal class DefaultMediaQueueWrapper(
    mediaQueue: MediaQueue,
    private val scopeProvider: ScopeProvider
) : MediaQueueSource, MediaQueue.Callback() {
    /**
     * scope and indexUpdates are declared before mediaQueue registers the callback, so updates
     * arriving right after registration find them initialised.
     */
    private val scope = scopeProvider.createMainScope("MediaQueueWrapper")
    override val count: Int get() = mediaQueue.itemCount
    /**
     * Shared flow: each launched emit suspends until every waiting loadItem call has received it.
     */
    private val indexUpdates = MutableSharedFlow<Int>()
    private val mediaQueue = mediaQueue.apply {
        registerCallback(this@DefaultMediaQueueWrapper)
    }

    /**
     * The GMS queue is read only on the main dispatcher.
     */
    override suspend fun loadItem(index: Int): MediaQueueItem? = withContext(scopeProvider.dispatchers.main) {
        val item = mediaQueue.getItemAtIndex(index)
        if (item != null) return@withContext item
        // Out-of-range indexes return null instead of waiting for an update that cannot come.
        if (index !in 0 until mediaQueue.itemCount) return@withContext null
        // In case it's not possible to get an item, let's wait for changes until we are finding
        // an item to try again.
        // Updates for other indexes are skipped. There is no timeout, and the wait ends only on
        // a matching index or when release cancels the scope.
        scope.async(start = CoroutineStart.UNDISPATCHED) { indexUpdates.first { it == index } }.await()
        mediaQueue.getItemAtIndex(index)
    }

    fun release() {
        mediaQueue.unregisterCallback(this)
        // Cancelling the scope makes a pending wait fail and drops emits still
        // waiting.
        scope.cancel()
    }

    override fun close() {
        release()
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        scope.launch {
            indexes.forEach { indexUpdates.emit(it) }
        }
    }

    override fun mediaQueueWillChange() {}

    override fun mediaQueueChanged() {}

    override fun itemsReloaded() {}

    override fun itemsInsertedInRange(insertIndex: Int, insertCount: Int) {}

    override fun itemsRemovedAtIndexes(indexes: IntArray) {}
}
