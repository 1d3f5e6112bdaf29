/*
 * Answers playlist calls while no session is active: add, remove and seek change nothing and each
 * emits a no-active-session warning labelled with the operation name, while getSources reports an
 * empty list. The event emitter passed in is the only channel through which callers learn that a
 * call was ignored.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.events2.PlayerWarningEmitters;
import com.bitmovin.player.core.source.InternalSource;

import java.util.List;

import kotlin.collections.EmptyList;

// Playlist without sources: every call only reports a warning through the event emitter.
public final class PlaylistImpl implements PlaylistApi2
{
    /**
     * Final and empty, so getSources hands back the same instance on every call and callers never
     * see an entry.
     */
    private final List<InternalSource> sources;
    private final EventEmitter3 eventEmitter;

    public PlaylistImpl(EventEmitter3 eventEmitter) {
        this.eventEmitter = eventEmitter;
        // The raw cast lets Kotlin's shared empty-list singleton serve as List<InternalSource>;
        // since it holds no elements, reading from it can never produce a wrongly typed item.
        this.sources = (List) EmptyList.INSTANCE;
    }

    @Override // com.bitmovin.player.api.playlist.PlaylistApi
    public void add(Source source) {
        // Arguments are ignored and not null-checked; both add overloads send the same "add"
        // label, so the warning does not tell which overload was called.
        PlayerWarningEmitters.emitNoActiveSessionWarning(eventEmitter, "add");
    }

    @Override // com.bitmovin.player.api.playlist.PlaylistApi
    public void add(Source source, int index) {
        PlayerWarningEmitters.emitNoActiveSessionWarning(eventEmitter, "add");
    }

    @Override // com.bitmovin.player.api.playlist.PlaylistApi
    public List<InternalSource> getSources() {
        // Unlike every other method here, this one emits no warning.
        return sources;
    }

    @Override // com.bitmovin.player.api.playlist.PlaylistApi
    public void remove(int index) {
        PlayerWarningEmitters.emitNoActiveSessionWarning(eventEmitter, "remove");
    }

    @Override // com.bitmovin.player.api.playlist.PlaylistApi
    public void remove(Source source) {
        PlayerWarningEmitters.emitNoActiveSessionWarning(eventEmitter, "remove");
    }

    @Override // com.bitmovin.player.api.playlist.PlaylistApi
    public void seek(Source source, double time) {
        // The source and time are ignored, so any value, including a negative or NaN time,
        // produces the same warning.
        PlayerWarningEmitters.emitNoActiveSessionWarning(eventEmitter, "seek");
    }
}
