/*
 * Tracks which audio and video qualities are being downloaded for one source. Downstream format
 * callbacks are routed by track type to an audio or a video update. Each update looks up the
 * period's qualities through QualityLookup and picks the one whose id equals the format's h field.
 * Only when that differs from the store's value does it dispatch the new quality and emit a change
 * event with the old and new values. After dispose, format callbacks return at once.
 */
package com.bitmovin.player.core.tracks;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.source2.PeriodUid;
import com.bitmovin.player.core.state.PlayerStore4;
import com.bitmovin.player.core.state.SourceAction;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import jc.v0_2;
import kotlin.jvm.internal.Intrinsics;
import od.g0_2;
import od.t_2;
import od.w_2;
import od.z_2;

public final class DownloadQualityListener implements Disposable, g0_2 {
    private final EventEmitter4 eventEmitter;
    private final String sourceId;
    private final PlayerStore4 store;
    /**
     * Set once by dispose and never cleared.
     */
    private boolean disposed;

    public DownloadQualityListener(String sourceId, PlayerStore4 store, EventEmitter4 eventEmitter) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
    }

    private final void updateAudioQuality(PeriodUid identifier, v0_2 format) {
        Object match;
        // Read before dispatching so the emitted event can carry the previous quality.
        AudioQuality currentQuality = (AudioQuality) this.store.getSourceStore().getAudioDownloadQuality().getValue();
        List<AudioQuality> audioQualities = QualityLookup.getAudioQualities(this.store.getSourceStore(), identifier);
        AudioQuality newQuality = null;
        // When no quality list is found the new quality is null, which still counts as a change if
        // a quality was stored before.
        if (audioQualities != null) {
            Iterator<AudioQuality> it = audioQualities.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                AudioQuality candidate = (AudioQuality) match;
                String id = candidate.getId();
                String str = null;
                // A null format compares null against each id, so only a quality with a null id
                // could match.
                if (format != null) {
                    str = format.h;
                }
                if (Intrinsics.areEqual(id, str)) {
                    break;
                }
            }
            newQuality = (AudioQuality) match;
        }
        // Equal values end the call with no dispatch and no event; for example, stored a1 with a
        // format whose h is a1 changes nothing, while h a2 dispatches a2 and emits a1 to a2.
        if (Intrinsics.areEqual(currentQuality, newQuality)) {
            return;
        }
        this.store.dispatch(new SourceAction.SetAudioDownloadQuality(this.sourceId, newQuality));
        this.eventEmitter.emit(new SourceEvent.AudioDownloadQualityChanged(currentQuality, newQuality));
    }

    /**
     * Same steps as updateAudioQuality, but with the video quality list, the video download
     * quality and the video change event.
     */
    private final void updateVideoQuality(PeriodUid identifier, v0_2 format) {
        Object match;
        VideoQuality currentQuality = (VideoQuality) this.store.getSourceStore().getVideoDownloadQuality().getValue();
        List<VideoQuality> videoQualities = QualityLookup.getVideoQualities(this.store.getSourceStore(), identifier);
        VideoQuality newQuality = null;
        if (videoQualities != null) {
            Iterator<VideoQuality> it = videoQualities.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                VideoQuality candidate = (VideoQuality) match;
                String id = candidate.getId();
                String str = null;
                if (format != null) {
                    str = format.h;
                }
                if (Intrinsics.areEqual(id, str)) {
                    break;
                }
            }
            newQuality = (VideoQuality) match;
        }
        if (Intrinsics.areEqual(currentQuality, newQuality)) {
            return;
        }
        this.store.dispatch(new SourceAction.SetVideoDownloadQuality(this.sourceId, newQuality));
        this.eventEmitter.emit(new SourceEvent.VideoDownloadQualityChanged(currentQuality, newQuality));
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        // Only raises the flag; the listener stays registered wherever it was added, and later
        // format callbacks return early.
        this.disposed = true;
    }

    @Override // od.g0_2
    public void onDownstreamFormatChanged(int i, z_2.b_2 mediaPeriodId, w_2 mediaLoadData) {
        Object periodUid;
        PeriodUid identifier;
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        if (this.disposed) {
            return;
        }
        // A missing period id, or one whose a field is null, yields a null identifier that is
        // handed on to the quality lookup.
        if (mediaPeriodId != null && (periodUid = mediaPeriodId.a) != null) {
            identifier = PeriodUid.Companion.from(periodUid);
        } else {
            identifier = null;
        }
        // Type 1 goes to the audio update and type 2 to the video update; any other type is
        // ignored.
        int trackType = mediaLoadData.b;
        if (trackType == 1) {
            updateAudioQuality(identifier, mediaLoadData.c);
        } else if (trackType == 2) {
            updateVideoQuality(identifier, mediaLoadData.c);
        }
    }

    /**
     * Load start, completion, discard, cancel and error leave the download qualities untouched.
     */
    @Override // od.g0_2
    public void onLoadStarted(int i, @Nullable z_2.b_2 mediaPeriodId, t_2 loadEventInfo, w_2 mediaLoadData) {
    }

    @Override // od.g0_2
    public void onLoadCompleted(int i, @Nullable z_2.b_2 mediaPeriodId, t_2 loadEventInfo, w_2 mediaLoadData) {
    }

    @Override // od.g0_2
    public void onUpstreamDiscarded(int i, z_2.b_2 mediaPeriodId, w_2 mediaLoadData) {
    }

    @Override // od.g0_2
    public void onLoadCanceled(int i, @Nullable z_2.b_2 mediaPeriodId, t_2 loadEventInfo, w_2 mediaLoadData) {
    }

    @Override // od.g0_2
    public void onLoadError(int i, @Nullable z_2.b_2 mediaPeriodId, t_2 loadEventInfo, w_2 mediaLoadData, IOException e, boolean z) {
    }
}
