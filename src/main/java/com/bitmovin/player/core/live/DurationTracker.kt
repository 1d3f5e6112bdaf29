/*
 * Follows the active source's window information on a scope from scopeProvider and emits a
 * SourceEvent.DurationChanged when the known duration changes. Each value from the flow goes to
 * updateLastKnownDuration, which stores the last duration and live flag so the next change can
 * report its previous value. dispose cancels the collection.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factory.millisToDouble
import com.bitmovin.player.core.state.SourceStoreProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Listens to duration changes and emits duration changed events
 */
internal class DurationTracker(
    scopeProvider: ScopeProvider,
    private val sourceStore: SourceStoreProvider,
    private val eventEmitter: SourceEventEmitter,
) : Disposable {

    // -1.0 marks a duration that is not known yet
    private var lastDuration: DurationState =
        DurationState(-1.0, false)

    private val scope = scopeProvider.createMainScope()

    init {
        scope.launch {
            sourceStore.getActiveSource().windowInformation.flow
                .collect {
                    updateLastKnownDuration(it)
                }
        }
    }

    private fun updateLastKnownDuration(windowInformation: WindowInformation?) {
        // A null window or null duration maps to -1.0, the same unknown marker used for the
        // initial state.
        val duration = windowInformation?.duration?.let(::millisToDouble) ?: -1.0
        val isLive = windowInformation != null && isLiveWindow(windowInformation)
        // An unchanged duration returns early, so a change in the live flag alone is neither
        // stored nor reported.
        if (lastDuration.duration == duration) return

        val previousDuration = lastDuration
        lastDuration = DurationState(duration, isLive)
        // No event follows the first known duration or a live new window. For example, going from
        // a live window to a non-live window reports from = +Infinity and to = the new duration. A
        // non-live window that becomes unknown reports to = -1.0.
        if (previousDuration.duration != -1.0 && !isLive) {
            eventEmitter.emit(
                SourceEvent.DurationChanged(
                    from = if (previousDuration.isLive) Double.POSITIVE_INFINITY else previousDuration.duration,
                    to = duration,
                ),
            )
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
