/*
 * Answers source lookups by combining the source registry's list with ids held in the player
 * store. The active source is the registered source whose id equals the store's active source id.
 * getSources follows the store's list of source ids and maps each one to its registered source, so
 * its order comes from the store rather than the registry. getSource and getActiveSource throw
 * when nothing matches, while findSource and findActiveSource return null.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.state.PlayerStore;
import hn.p_2;
import vn.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PlaylistSourceProvider implements SourceProvider {
    private final SourceRegistry sourceRegistry;
    private final PlayerStore store;

    public PlaylistSourceProvider(PlayerStore store, SourceRegistry sourceRegistry) {
        k_2.f(store, "store");
        k_2.f(sourceRegistry, "sourceRegistry");
        this.store = store;
        this.sourceRegistry = sourceRegistry;
    }

    @Override // com.bitmovin.player.core.source.SourceProvider
    public InternalSource getActiveSource() {
        InternalSource activeSource = findActiveSource();
        if (activeSource == null) {
            throw new IllegalStateException("There is no active source");
        }
        return activeSource;
    }

    @Override // com.bitmovin.player.core.source.SourceProvider
    public InternalSource getSource(String id) {
        Object obj;
        k_2.f(id, "id");
        // A linear scan by id; if ids repeat, the first match wins.
        Iterator<InternalSource> it = this.sourceRegistry.getSources().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (k_2.a(((InternalSource) obj).getId(), id)) {
                    return (InternalSource) obj;
                }
            } else {
                // Unlike findSource, a missing id is an error here.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

    @Override // com.bitmovin.player.core.source.SourceProvider
    public InternalSource findActiveSource() {
        return findSource(this.store.getPlaybackState().getActiveSourceIdState().getValue());
    }

    @Override // com.bitmovin.player.core.source.SourceProvider
    public InternalSource findSource(String id) {
        Object obj;
        k_2.f(id, "id");
        Iterator<InternalSource> it = this.sourceRegistry.getSources().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (k_2.a(((InternalSource) obj).getId(), id)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (InternalSource) obj;
    }

    @Override // com.bitmovin.player.core.source.SourceProvider
    public List<InternalSource> getSources() {
        // An id in the store with no registered source makes getSource throw
        // NoSuchElementException, so the store and the registry must stay in step.
        Iterable<String> sourceIds = this.store.getPlaybackState().getSourceIdsState().getValue();
        ArrayList arrayList = new ArrayList(p_2.x(sourceIds, 10));
        Iterator<String> it = sourceIds.iterator();
        while (it.hasNext()) {
            arrayList.add(getSource(it.next()));
        }
        return arrayList;
    }
}
