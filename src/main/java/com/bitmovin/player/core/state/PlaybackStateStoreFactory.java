/*
 * Provider-backed factory that builds a new PlaybackStateStore on every get call, fetching the
 * wrapped store and the playback state from their providers at that moment. Because each call
 * constructs a fresh wrapper, each call also registers the playback state again.
 */
package com.bitmovin.player.core.state;

public final class PlaybackStateStoreFactory implements im.b_2<PlaybackStateStore> {
    private final fn.a_2<PlayerStore2> playbackStateProvider;
    private final fn.a_2<PlayerStore3> storeProvider;

    public PlaybackStateStoreFactory(fn.a_2<PlayerStore3> storeProvider, fn.a_2<PlayerStore2> playbackStateProvider) {
        this.storeProvider = storeProvider;
        this.playbackStateProvider = playbackStateProvider;
    }

    public static PlaybackStateStore create(PlayerStore3 store, PlayerStore2 playbackState) {
        return new PlaybackStateStore(store, playbackState);
    }

    public static PlaybackStateStoreFactory newInstance(fn.a_2<PlayerStore3> storeProvider, fn.a_2<PlayerStore2> playbackStateProvider) {
        return new PlaybackStateStoreFactory(storeProvider, playbackStateProvider);
    }

    @Override
    public PlaybackStateStore get() {
        // The store provider is asked first, then the playback state provider.
        return create(this.storeProvider.get(), this.playbackStateProvider.get());
    }
}
