/*
 * Drives one source's loading state: load marks the source as Loading in the store and emits a
 * Load event. onPrepared sets the prepared flag, invokes each registered listener, then marks the
 * source as Loaded and emits Loaded. onReleased only clears the flag. Each event carries the
 * source that the SourceProvider currently returns for this loader's id.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.event.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceAction.SetLoadingState;
import com.bitmovin.player.core.store.SourceStore;

import java.util.ArrayList;
import java.util.List;

public final class SourceLoader implements SourceLifecycle {

    private final SourceStore store;

    private final SourceEventEmitter eventEmitter;

    private final SourceProvider sourceProvider;

    private final String sourceId;

    private final List<un.a_2<gn.e0_2>> listeners;

    private boolean prepared;

    public SourceLoader(String sourceId, SourceEventEmitter eventEmitter, SourceStore store, SourceProvider sourceProvider) {
        vn.k_2.f(sourceId, "sourceId");
        vn.k_2.f(eventEmitter, "eventEmitter");
        vn.k_2.f(store, "store");
        vn.k_2.f(sourceProvider, "sourceProvider");
        this.sourceId = sourceId;
        this.eventEmitter = eventEmitter;
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.listeners = new ArrayList<>();
    }

    @Override
    public void load() {
        this.store.dispatch(new SetLoadingState(this.sourceId, LoadingState.Loading));
        this.eventEmitter.emit(new SourceEvent.Load(this.sourceProvider.getSource(this.sourceId)));
    }

    @Override
    public synchronized void onPrepared() {
        this.prepared = true;
        // Listeners run before the store moves to Loaded, so while they run the stored loading
        // state is still the earlier one. A listener that throws stops the loop, and then neither
        // the Loaded state nor the Loaded event is produced.
        for (un.a_2<gn.e0_2> listener : this.listeners) {
            listener.invoke();
        }
        this.store.dispatch(new SetLoadingState(this.sourceId, LoadingState.Loaded));
        this.eventEmitter.emit(new SourceEvent.Loaded(this.sourceProvider.getSource(this.sourceId)));
    }

    @Override
    public synchronized void onReleased() {
        // Only the flag changes; the stored loading state stays as it was.
        this.prepared = false;
    }
}
