/*
 * Holds the known qualities of one kind, an auto quality, the current quality and a cast readiness
 * flag. Incoming arrays are merged into the list by id, new entries being relabelled from the
 * source config, and a Ready event follows any change. subscribe listens for cast state, cast stop
 * and source unload; the last two reset everything to auto. dispose removes all three listeners,
 * and subclasses supply withLabel.
 */
package com.bitmovin.player.core.tracks;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.events.PrivateEventListener;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.util.TrackLabelResolver;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"UnsafeOptInUsageError"})
public abstract class QualityManager<E extends Quality> implements Disposable {
    // Returned for the id "auto" and restored as the current quality by every reset.
    private final E autoQuality;
    private final EventListener<PlayerEvent.CastStopped> castStoppedListener;
    private final PrivateEventListener<PrivateCastEvent.PlayerState> castStateListener;

    public List<E> qualities;
    private final EventListener<SourceEvent.Unloaded> unloadedListener;

    public E currentQuality;
    public SourceProvider sourceProvider;

    public PlayerState playerState;

    public boolean ready = false;
    public CastMessagingService eventBus;
    public EventEmitter3 eventEmitter;

    public QualityManager(@NonNull E auto, @NonNull CastMessagingService eventBus, @NonNull EventEmitter3 eventEmitter, @NonNull SourceProvider sourceProvider) {
        this.castStoppedListener = (EventListener<PlayerEvent.CastStopped>) this::onCastStopped;
        // Null cast states are ignored; ready only flips from false to true here and goes back to
        // false only through reset.
        this.castStateListener = new PrivateEventListener<PrivateCastEvent.PlayerState>() {
            @Override // com.bitmovin.player.core.events.PrivateEventListener
            public void onEvent(PrivateCastEvent.PlayerState event) {
                PlayerState state = event.getPlayerState();
                if (state == null) {
                    return;
                }
                QualityManager.this.playerState = state;
                if (!QualityManager.this.ready && QualityManager.this.playerState.isReady()) {
                    QualityManager.this.ready = true;
                }
            }
        };
        this.unloadedListener = (EventListener<SourceEvent.Unloaded>) this::onUnloaded;
        Intrinsics.checkNotNull(auto);
        this.eventBus = eventBus;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.autoQuality = auto;
        this.qualities = new ArrayList();
        // Must run after qualities is created, because reset clears that list.
        reset();
    }

    private void onCastStopped(PlayerEvent.CastStopped castStopped) {
        reset();
    }

    private void onUnloaded(SourceEvent.Unloaded unloaded) {
        reset();
    }

    // Removes only the first element whose id matches by BitrateUtils.isEqual and reports whether
    // one was found.
    public static <T extends Quality> boolean removeById(List<T> list, T item) {
        String id = item.getId();
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            if (BitrateUtils.isEqual(id, it.next().getId())) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public abstract E withLabel(E quality, String label);

    // The "auto" check comes first, so a listed quality whose id also matches "auto" is never
    // returned; an unknown id gives null.
    public E findQualityById(String id) {
        if (BitrateUtils.isEqual(id, "auto")) {
            return this.autoQuality;
        }
        for (E q : this.qualities) {
            if (BitrateUtils.isEqual(q.getId(), id)) {
                return q;
            }
        }
        return null;
    }

    public void updateQualities(E[] qualities) {
        // The copy starts with every known quality, and each incoming id found in it is removed.
        // What stays are qualities missing from the new array, while list2 collects incoming
        // qualities not known before.
        List<E> list = new ArrayList<>(this.qualities);
        List<E> list2 = new ArrayList<>();
        for (int i = 0; i < qualities.length; i++) {
            E element = qualities[i];
            if (element != null && !removeById(list, element)) {
                Source source = this.sourceProvider.getSource();
                // With no current source the config passed is null; relabelled qualities are also
                // written back into the caller's array.
                String displayLabel = TrackLabelResolver.getDisplayLabel(source != null ? source.getConfig() : null, qualities[i]);
                if (!displayLabel.equals(qualities[i].getLabel())) {
                    qualities[i] = withLabel(qualities[i], displayLabel);
                }
                list2.add(qualities[i]);
            }
        }
        // For example, known [A, B] and incoming [B, C] leave list [A] and list2 [C], giving [B,
        // C] and a Ready event; incoming [A, B] changes nothing and emits nothing. A repeated id
        // matches only once, so its later copy is appended as new.
        if (list2.size() != 0 || list.size() != 0) {
            for (E q : list) {
                this.qualities.remove(q);
            }
            for (E e2 : list2) {
                this.qualities.add(e2);
            }
            this.eventEmitter.emit(new PlayerEvent.Ready());
        }
    }

    @Override
    public void dispose() {
        // Removes the three listeners subscribe adds; the stored state is left as it is.
        this.eventBus.removeListener(this.castStateListener);
        this.eventEmitter.off(this.castStoppedListener);
        this.eventEmitter.off(this.unloadedListener);
    }

    public void subscribe() {
        this.eventBus.addListener(PrivateCastEvent.PlayerState.class, this.castStateListener);
        this.eventEmitter.on(PlayerEvent.CastStopped.class, this.castStoppedListener);
        this.eventEmitter.on(SourceEvent.Unloaded.class, this.unloadedListener);
    }

    public void reset() {
        this.qualities.clear();
        this.currentQuality = this.autoQuality;
        this.ready = false;
        this.playerState = null;
    }
}
