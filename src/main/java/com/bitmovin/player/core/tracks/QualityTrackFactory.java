/*
 * Dagger factory that builds QualityTrack instances from seven injected providers. get() takes one
 * value from each provider at call time and passes them to create(), which hands them positionally
 * to the QualityTrack constructor. createFactory() only wraps the providers. Because get()
 * constructs anew, every call yields a distinct QualityTrack.
 */
package com.bitmovin.player.core.tracks;

public final class QualityTrackFactory implements dagger.internal.Factory<QualityTrack> {
    private final javax.inject.Provider<String> sourceId;
    private final javax.inject.Provider<com.bitmovin.player.core.exoplayer.ExoPlayerWrapper> playerProvider;
    private final javax.inject.Provider<com.bitmovin.player.core.state.PlayerStore4> trackInfoProvider;
    private final javax.inject.Provider<com.bitmovin.player.core.quality.QualityProvider> qualityProvider;
    private final javax.inject.Provider<com.bitmovin.player.core.subtitle2.SubtitleTrackFilter> formatProvider;
    private final javax.inject.Provider<com.bitmovin.player.core.audio2.AudioQualityMapper> labelProvider;
    private final javax.inject.Provider<com.bitmovin.player.core.track.BitmovinTrackSelector> trackSelectorProvider;

    /**
     * The parameter order here differs from the field declaration order. createFactory, get() and
     * create all pass arguments by position, so any reordering must be made in every one of these
     * places.
     */
    public QualityTrackFactory(javax.inject.Provider<String> sourceId, javax.inject.Provider<com.bitmovin.player.core.state.PlayerStore4> trackInfoProvider, javax.inject.Provider<com.bitmovin.player.core.quality.QualityProvider> qualityProvider, javax.inject.Provider<com.bitmovin.player.core.subtitle2.SubtitleTrackFilter> formatProvider, javax.inject.Provider<com.bitmovin.player.core.audio2.AudioQualityMapper> labelProvider, javax.inject.Provider<com.bitmovin.player.core.track.BitmovinTrackSelector> trackSelectorProvider, javax.inject.Provider<com.bitmovin.player.core.exoplayer.ExoPlayerWrapper> playerProvider) {
        this.sourceId = sourceId;
        this.trackInfoProvider = trackInfoProvider;
        this.qualityProvider = qualityProvider;
        this.formatProvider = formatProvider;
        this.labelProvider = labelProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.playerProvider = playerProvider;
    }

    @Override
    public QualityTrack get() {
        // Each provider's get() is called on every invocation, so values are resolved per
        // QualityTrack rather than once when the factory is built.
        return create(this.sourceId.get(), this.trackInfoProvider.get(), this.qualityProvider.get(), this.formatProvider.get(), this.labelProvider.get(), this.trackSelectorProvider.get(), this.playerProvider.get());
    }

    /**
     * Arguments go to the QualityTrack constructor in the order received. The parameters keep the
     * provider names even though they hold the provided values.
     */
    public static QualityTrack create(String sourceId, com.bitmovin.player.core.state.PlayerStore4 trackInfoProvider, com.bitmovin.player.core.quality.QualityProvider qualityProvider, com.bitmovin.player.core.subtitle2.SubtitleTrackFilter formatProvider, com.bitmovin.player.core.audio2.AudioQualityMapper labelProvider, com.bitmovin.player.core.track.BitmovinTrackSelector trackSelectorProvider, com.bitmovin.player.core.exoplayer.ExoPlayerWrapper playerProvider) {
        return new QualityTrack(sourceId, trackInfoProvider, qualityProvider, formatProvider, labelProvider, trackSelectorProvider, playerProvider);
    }

    /**
     * Static entry point for wiring; it only stores the providers, and none of them is queried
     * until get() runs.
     */
    public static QualityTrackFactory createFactory(javax.inject.Provider<String> sourceId, javax.inject.Provider<com.bitmovin.player.core.state.PlayerStore4> trackInfoProvider, javax.inject.Provider<com.bitmovin.player.core.quality.QualityProvider> qualityProvider, javax.inject.Provider<com.bitmovin.player.core.subtitle2.SubtitleTrackFilter> formatProvider, javax.inject.Provider<com.bitmovin.player.core.audio2.AudioQualityMapper> labelProvider, javax.inject.Provider<com.bitmovin.player.core.track.BitmovinTrackSelector> trackSelectorProvider, javax.inject.Provider<com.bitmovin.player.core.exoplayer.ExoPlayerWrapper> playerProvider) {
        return new QualityTrackFactory(sourceId, trackInfoProvider, qualityProvider, formatProvider, labelProvider, trackSelectorProvider, playerProvider);
    }
}
