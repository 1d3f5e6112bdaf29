/*
 * Builds a SourceTimelineListener for a source id, a StateStore and an ExoPlayerWrapper; get()
 * resolves the three providers and create calls the constructor, which registers the new listener
 * on the player.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.state.StateStore;

import fn.Provider;
import im.Factory;

public final class SourceTimelineListenerFactory implements Factory<SourceTimelineListener> {
    private final Provider<ExoPlayerWrapper> exoPlayerProvider;
    /**
     * Supplies a plain String id, which must name the source whose state the listener updates.
     */
    private final Provider<String> sourceIdProvider;
    private final Provider<StateStore> storeProvider;

    public SourceTimelineListenerFactory(Provider<String> sourceIdProvider, Provider<StateStore> storeProvider, Provider<ExoPlayerWrapper> exoPlayerProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public SourceTimelineListener get() {
        // Every call yields a new, already registered listener, so a caller that calls get() twice
        // must dispose both or both stay attached.
        return create(this.sourceIdProvider.get(), this.storeProvider.get(), this.exoPlayerProvider.get());
    }

    public static SourceTimelineListenerFactory of(Provider<String> sourceIdProvider, Provider<StateStore> storeProvider, Provider<ExoPlayerWrapper> exoPlayerProvider) {
        return new SourceTimelineListenerFactory(sourceIdProvider, storeProvider, exoPlayerProvider);
    }

    public static SourceTimelineListener create(String sourceId, StateStore stateStore, ExoPlayerWrapper exoPlayerWrapper) {
        return new SourceTimelineListener(sourceId, stateStore, exoPlayerWrapper);
    }
}
