/*
 * Extends the public Source interface with access to per-source collaborators: buffer levels, DRM,
 * adapter, playback data, metadata schedule, quality state and event emitter. It also adds an id,
 * a live flag and release. The nested DefaultImpls holds static forms of the listener methods.
 * Each takes the source as an explicit receiver, checks its arguments for null and forwards them
 * unchanged to Source.DefaultImpls.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.adapter.SourceAdapter;
import com.bitmovin.player.core.drm.DrmEngine;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.factory.Schedule;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.playback.PlaybackSource;
import com.bitmovin.player.core.quality.QualityState;

import kotlin.jvm.internal.Intrinsics;

public interface InternalSource extends Source {
    BufferLevel getBufferLevel(BufferType bufferType, MediaType mediaType);

    DrmEngine getDrm();

    void setPlaybackListener(PlaybackListener playbackListener);

    SourceAdapter getPlayerAdapter();

    void release();

    PlaybackSource getPlaybackDataManager();

    /**
     * The schedule is typed to MetadataHolder, the pair of metadata and type string.
     */
    Schedule<MetadataHolder> getMetadataBuffer();

    QualityState getQualityState();

    SourceEventEmitter getEventEmitter();

    String getId();

    boolean isLive();

    /**
     * Each helper receives the implementing source as $this, so an implementer can call it from
     * its own override to get the inherited behaviour.
     */
    final class DefaultImpls {
        /**
         * This off overload removes a listener without naming an event class; the other overload
         * also takes the class.
         */
        public static <E extends SourceEvent> void off(InternalSource $this, EventListener<? super E> eventListener) {
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            Source.DefaultImpls.off($this, eventListener);
        }

        public static <E extends SourceEvent> void next(InternalSource $this, Class<E> eventClass, EventListener<? super E> eventListener) {
            // The checks throw before delegation, so a null class or listener never reaches
            // Source.DefaultImpls.
            Intrinsics.checkNotNullParameter(eventClass, "eventClass");
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            Source.DefaultImpls.next($this, eventClass, eventListener);
        }

        public static <E extends SourceEvent> void off(InternalSource $this, Class<E> eventClass, EventListener<? super E> eventListener) {
            Intrinsics.checkNotNullParameter(eventClass, "eventClass");
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            Source.DefaultImpls.off($this, eventClass, eventListener);
        }

        public static <E extends SourceEvent> void on(InternalSource $this, Class<E> eventClass, EventListener<? super E> eventListener) {
            Intrinsics.checkNotNullParameter(eventClass, "eventClass");
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            Source.DefaultImpls.on($this, eventClass, eventListener);
        }
    }
}
