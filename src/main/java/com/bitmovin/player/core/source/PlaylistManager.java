/*
 * Keeps the ordered list of sources for a player session, along with the per-source resources that
 * go with them. initialize must run once with the session component before any add or remove, and
 * it inserts the sources from the playlist configuration. Each insertion validates the source,
 * subscribes an error forwarder, places it in the list, creates its SourceComponent and emits
 * SourceAdded. Removal undoes these steps, updates the store and emits Unloaded and SourceRemoved.
 * Both maps are keyed by source id.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.ads.PlayerFactoryKt;
import com.bitmovin.player.core.di.PlaybackSessionComponent;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.PlayerAction;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.SourceAction;
import com.bitmovin.player.core.state.SourceStore;
import app.util.m_2;
import gn.e0_2;
import hn.v_2;
import hn.x_2;
import un.l_2;
import vn.c0_2;
import vn.k_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlaylistManager implements SourceRegistry {
    private final PlayerEventEmitter playerEventEmitter;
    /**
     * Reassigned on each insert and remove rather than edited in place.
     */
    private List<? extends InternalSource> sources;
    private final PlayerStore store;
    private final PlaylistConfig playlistConfig;
    /**
     * Holds one error listener per source id, so removeSource can detach exactly the listener it
     * registered.
     */
    private final Map<String, l_2<SourceEvent.Error, e0_2>> errorListeners = new LinkedHashMap();
    private final Map<String, SourceComponent> sourceComponents = new LinkedHashMap();

    public PlaylistManager(PlayerEventEmitter playerEventEmitter, PlayerStore store, PlaylistConfig playlistConfig) {
        k_2.f(playerEventEmitter, "playerEventEmitter");
        k_2.f(store, "store");
        k_2.f(playlistConfig, "playlistConfig");
        this.playerEventEmitter = playerEventEmitter;
        this.store = store;
        this.playlistConfig = playlistConfig;
        this.sources = x_2.h;
    }

    /**
     * Static accessor that lets SourceErrorForwarder reach the private emitter.
     */
    public static final PlayerEventEmitter getPlayerEventEmitter(PlaylistManager playlistManager) {
        return playlistManager.playerEventEmitter;
    }

    /**
     * Requires initialize to have run, because the SourceComponent is built from
     * playbackSessionComponent. Sources from the playlist configuration skip AddSourceIdAction;
     * only sources added later are announced to the store with their index. The index i must lie
     * between 0 and the current size, as for List.add.
     */
    private final void insertSource(InternalSource internalSource, int i, boolean fromPlaylistConfig) {
        if (!isInitialized()) {
            throw new IllegalStateException("Source registry is not initialized");
        }
        SourceValidator.validate(internalSource);
        registerErrorListener(internalSource);
        List<InternalSource> list = v_2.x0(getSources());
        list.add(i, internalSource);
        this.sources = v_2.u0(list);
        if (!fromPlaylistConfig) {
            this.store.dispatch(new PlayerAction.AddSourceIdAction(internalSource.getId(), Integer.valueOf(i)));
        }
        Map<String, SourceComponent> map = this.sourceComponents;
        String sourceId = internalSource.getId();
        SourceComponent build = this.playbackSessionComponent.getBundleFactory().createBundle(internalSource.getId(), internalSource.getEventEmitter()).build();
        // The built component becomes the source's playback listener and is kept so removeSource
        // can dispose it.
        internalSource.setPlaybackListener(build);
        map.put(sourceId, build);
        this.playerEventEmitter.emit(new PlayerEvent.SourceAdded(internalSource, i));
    }

    private final void registerErrorListener(InternalSource internalSource) {
        l_2<SourceEvent.Error, e0_2> createErrorListener = createErrorListener(internalSource);
        this.errorListeners.put(internalSource.getId(), createErrorListener);
        internalSource.getEventEmitter().on(c0_2.a(SourceEvent.Error.class), (l_2<? super SourceEvent.Error, e0_2>) createErrorListener);
    }

    private final void unregisterErrorListener(InternalSource internalSource) {
        l_2<SourceEvent.Error, e0_2> remove = this.errorListeners.remove(internalSource.getId());
        if (remove != null) {
            internalSource.getEventEmitter().off(remove);
        }
    }

    private final l_2<SourceEvent.Error, e0_2> createErrorListener(final InternalSource source) {
        return new SourceErrorForwarder(source, this);
    }

    /**
     * Null until initialize runs; a non-null value is what marks the manager as initialized.
     */
    private PlaybackSessionComponent playbackSessionComponent;

    private final boolean isInitialized() {
        return this.playbackSessionComponent != null;
    }

    @Override // com.bitmovin.player.core.source.SourceRegistry
    public void removeSource(InternalSource source) {
        k_2.f(source, "source");
        if (!isInitialized()) {
            throw new IllegalStateException("Source registry is not initialized");
        }
        // A source that is not registered is ignored, and no events are emitted.
        if (getSources().contains(source)) {
            unregisterErrorListener(source);
            SourceComponent sourceComponent = this.sourceComponents.remove(source.getId());
            if (sourceComponent != null) {
                sourceComponent.dispose();
            }
            // The active flag, loading state and index are read before the store updates and
            // release below, so the events describe the source as it was, and SourceRemoved
            // reports its old index.
            boolean active = source.isActive();
            LoadingState loadingState = source.getLoadingState();
            int indexOf = getSources().indexOf(source);
            // The store is told of the removal before the SourceStore for this id is dropped.
            this.store.dispatch(new SourceAction.SetLoadingState(source.getId(), LoadingState.Unloaded));
            this.store.dispatch(new PlayerAction.RemoveSourceIdAction(source.getId()));
            this.store.removeStore(c0_2.a(SourceStore.class), source.getId());
            this.sources = v_2.d0(getSources(), source);
            source.release();
            // A source that was already unloaded emits no Unloaded event.
            if (loadingState != LoadingState.Unloaded) {
                SourceEvent.Unloaded unloaded = new SourceEvent.Unloaded();
                source.getEventEmitter().emit(unloaded);
                // only the active source forwards the event to the player
                if (!active) {
                    unloaded = null;
                }
                if (unloaded != null) {
                    this.playerEventEmitter.emit(unloaded);
                }
            }
            this.playerEventEmitter.emit(new PlayerEvent.SourceRemoved(source, indexOf));
        }
    }

    @Override // com.bitmovin.player.core.source.SourceRegistry
    public void addSource(InternalSource source, int i) {
        k_2.f(source, "source");
        // Runtime additions take the same path as configured sources but also dispatch
        // AddSourceIdAction.
        insertSource(source, i, false);
    }

    @Override // com.bitmovin.player.core.source.SourceRegistry
    public void initialize(PlaybackSessionComponent playbackSessionComponent) {
        k_2.f(playbackSessionComponent, "playbackSessionComponent");
        // A second call throws instead of adding the configured sources again.
        if (isInitialized()) {
            throw new IllegalStateException("Source registry is already initialized");
        }
        this.playbackSessionComponent = playbackSessionComponent;
        Iterator<InternalSource> it = PlayerFactoryKt.toInternalSources(this.playlistConfig).iterator();
        while (it.hasNext()) {
            // Each configured source is inserted at a position computed from the current list,
            // with fromPlaylistConfig set to true.
            insertSource((InternalSource) it.next(), m_2.h(getSources()) + 1, true);
        }
    }

    @Override // com.bitmovin.player.core.source.SourceRegistry
    public void dispose() {
        // Runs removeSource for the registered sources, giving each the cleanup and events of a
        // single removal. It does not clear playbackSessionComponent, so a later initialize call
        // throws.
        Iterator<InternalSource> it = getSources().iterator();
        while (it.hasNext()) {
            removeSource((InternalSource) it.next());
        }
    }

    @Override // com.bitmovin.player.core.source.SourceRegistry
    public List<InternalSource> getSources() {
        return (List<InternalSource>) this.sources;
    }
}
