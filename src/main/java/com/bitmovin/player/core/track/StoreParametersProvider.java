/*
 * Resolves per-source track selection parameters from player state. It looks up the SourceStore
 * and the InternalSource for the source id; if either lookup is null, the base parameters come
 * back unchanged. Otherwise it copies the base parameters into a builder and applies audio, video
 * quality and subtitle choices from the store through TrackSelectionUtils. The audio step uses the
 * source's session info as the id mapper.
 */
package com.bitmovin.player.core.track;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.SourceStore;

import je.n_2;
import je.u_2;

import od.y_2;

import vn.c0_2;
import vn.k_2;

public final class StoreParametersProvider implements ParametersProvider {
    private final PlayerStore store;
    private final SourceProvider sourceProvider;

    public StoreParametersProvider(PlayerStore store, SourceProvider sourceProvider) {
        k_2.f(store, "store");
        k_2.f(sourceProvider, "sourceProvider");
        this.store = store;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public n_2.c_2 resolveParameters(n_2.c_2 baseParameters, String sourceId, y_2 mediaPeriodId, u_2.a_2 mappedTrackInfo) {
        k_2.f(baseParameters, "baseParameters");
        k_2.f(sourceId, "sourceId");
        k_2.f(mediaPeriodId, "mediaPeriodId");
        k_2.f(mappedTrackInfo, "mappedTrackInfo");
        SourceStore sourceStore = (SourceStore) store.get(c0_2.a(SourceStore.class), sourceId);
        if (sourceStore == null) {
            return baseParameters;
        }
        InternalSource source = sourceProvider.getSource(sourceId);
        if (source == null) {
            return baseParameters;
        }
        // Every change goes through this builder, and builder.g() at the end produces the returned
        // parameters.
        n_2.c_2.a_2 builder = baseParameters.a();
        // Non-null only when this media period is the store's active period and an audio entry is
        // selected.
        AudioTrack audioTrack = TrackSelectionUtils.getAudioTrack(mediaPeriodId, sourceStore);
        // The preferred track and quality take priority inside applyAudioTrack; audioTrack is only
        // its fallback group.
        TrackSelectionUtils.applyAudioTrack(builder, mappedTrackInfo, source.getSessionInfo(), (AudioTrack) sourceStore.getPreferredAudioTrack().getValue(), (AudioQuality) sourceStore.getPreferredAudioQuality().getValue(), audioTrack);
        TrackSelectionUtils.applyVideoQuality(builder, mappedTrackInfo, (VideoQuality) sourceStore.getSelectedVideoQuality().getValue());
        TrackSelectionUtils.applySubtitleTrack(builder, mappedTrackInfo, (SubtitleTrack) sourceStore.getSelectedSubtitleTrack().getValue());
        return builder.g();
    }
}
