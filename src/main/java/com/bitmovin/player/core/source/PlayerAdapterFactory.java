/*
 * Builds PlayerAdapter instances from nineteen dependency providers, one for each PlayerAdapter
 * constructor argument. The instance get() keeps no state of its own between calls: on every call
 * it reads each held provider in declaration order and passes the values to the static create,
 * which calls the constructor directly. The second static create only wraps a set of providers in
 * a new factory. Adding or removing a dependency means changing the field list, the constructor,
 * both create methods, get() and PlayerAdapter's constructor together, and the argument order must
 * match the PlayerAdapter constructor.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads2.AdPlaybackController;
import com.bitmovin.player.core.ads.AdService;
import com.bitmovin.player.core.buffer.BufferService;
import com.bitmovin.player.core.event.PlayerEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.metadata.MetadataService;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.playback.SeekService;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.quality.QualityController;
import com.bitmovin.player.core.quality.QualityService;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.subtitle.SubtitleService;
import com.bitmovin.player.core.track.BitmovinTrackSelector;

public final class PlayerAdapterFactory implements im.b_2<PlayerAdapter> {

    /**
     * Each field holds a provider, not a value, so dependencies are read at get() time rather than
     * when the factory is built.
     */
    private final fn.a_2<PlayerStore> playerStoreProvider;

    private final fn.a_2<PlayerEventEmitter> eventEmitterProvider;

    private final fn.a_2<SourceRegistry> sourceRegistryProvider;

    private final fn.a_2<PlaybackService> playbackServiceProvider;

    private final fn.a_2<TimeService> timeServiceProvider;

    private final fn.a_2<SeekService> seekServiceProvider;

    private final fn.a_2<PlaylistService> playlistServiceProvider;

    private final fn.a_2<SubtitleService> subtitleServiceProvider;

    private final fn.a_2<QualityService> qualityServiceProvider;

    private final fn.a_2<MetadataService> metadataServiceProvider;

    private final fn.a_2<AdService> adServiceProvider;

    private final fn.a_2<AdPlaybackController> adPlaybackControllerProvider;

    private final fn.a_2<QualityController> qualityControllerProvider;

    private final fn.a_2<SourceManager> sourceManagerProvider;

    private final fn.a_2<LowLatencyApi> lowLatencyApiProvider;

    private final fn.a_2<BufferService> bufferServiceProvider;

    private final fn.a_2<VrApi> vrApiProvider;

    private final fn.a_2<BitmovinTrackSelector> trackSelectorProvider;

    private final fn.a_2<ExoPlayerWrapper> exoPlayerProvider;

    /**
     * Each parameter is stored in the field at the same position. Every provider has a different
     * type argument, so if two are swapped in a call the code does not compile.
     */
    public PlayerAdapterFactory(fn.a_2<PlayerStore> provider, fn.a_2<PlayerEventEmitter> provider2, fn.a_2<SourceRegistry> provider3, fn.a_2<PlaybackService> provider4, fn.a_2<TimeService> provider5, fn.a_2<SeekService> provider6, fn.a_2<PlaylistService> provider7, fn.a_2<SubtitleService> provider8, fn.a_2<QualityService> provider9, fn.a_2<MetadataService> provider10, fn.a_2<AdService> provider11, fn.a_2<AdPlaybackController> provider12, fn.a_2<QualityController> provider13, fn.a_2<SourceManager> provider14, fn.a_2<LowLatencyApi> provider15, fn.a_2<BufferService> provider16, fn.a_2<VrApi> provider17, fn.a_2<BitmovinTrackSelector> provider18, fn.a_2<ExoPlayerWrapper> provider19) {
        this.playerStoreProvider = provider;
        this.eventEmitterProvider = provider2;
        this.sourceRegistryProvider = provider3;
        this.playbackServiceProvider = provider4;
        this.timeServiceProvider = provider5;
        this.seekServiceProvider = provider6;
        this.playlistServiceProvider = provider7;
        this.subtitleServiceProvider = provider8;
        this.qualityServiceProvider = provider9;
        this.metadataServiceProvider = provider10;
        this.adServiceProvider = provider11;
        this.adPlaybackControllerProvider = provider12;
        this.qualityControllerProvider = provider13;
        this.sourceManagerProvider = provider14;
        this.lowLatencyApiProvider = provider15;
        this.bufferServiceProvider = provider16;
        this.vrApiProvider = provider17;
        this.trackSelectorProvider = provider18;
        this.exoPlayerProvider = provider19;
    }

    /**
     * Constructs the adapter directly from values that are already resolved, with no providers
     * involved. The argument order copies this method's parameter order one to one. Reordering
     * either list without the other would pass the wrong service to PlayerAdapter wherever the
     * types still line up.
     */
    public static PlayerAdapter create(PlayerStore playerStore, PlayerEventEmitter eventEmitter, SourceRegistry sourceRegistry, PlaybackService playbackService, TimeService timeService, SeekService seekService, PlaylistService playlistService, SubtitleService subtitleService, QualityService qualityService, MetadataService metadataService, AdService adService, AdPlaybackController adPlaybackController, QualityController qualityController, SourceManager sourceManager, LowLatencyApi lowLatencyApi, BufferService bufferService, VrApi vrApi, BitmovinTrackSelector trackSelector, ExoPlayerWrapper exoPlayer) {
        return new PlayerAdapter(playerStore, eventEmitter, sourceRegistry, playbackService, timeService, seekService, playlistService, subtitleService, qualityService, metadataService, adService, adPlaybackController, qualityController, sourceManager, lowLatencyApi, bufferService, vrApi, trackSelector, exoPlayer);
    }

    /**
     * Static entry point equivalent to the constructor. It only stores the providers and does not
     * call get() on any of them, so nothing is resolved until the factory's get() runs.
     */
    public static PlayerAdapterFactory create(fn.a_2<PlayerStore> provider, fn.a_2<PlayerEventEmitter> provider2, fn.a_2<SourceRegistry> provider3, fn.a_2<PlaybackService> provider4, fn.a_2<TimeService> provider5, fn.a_2<SeekService> provider6, fn.a_2<PlaylistService> provider7, fn.a_2<SubtitleService> provider8, fn.a_2<QualityService> provider9, fn.a_2<MetadataService> provider10, fn.a_2<AdService> provider11, fn.a_2<AdPlaybackController> provider12, fn.a_2<QualityController> provider13, fn.a_2<SourceManager> provider14, fn.a_2<LowLatencyApi> provider15, fn.a_2<BufferService> provider16, fn.a_2<VrApi> provider17, fn.a_2<BitmovinTrackSelector> provider18, fn.a_2<ExoPlayerWrapper> provider19) {
        return new PlayerAdapterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    @Override
    public PlayerAdapter get() {
        // A new PlayerAdapter is created on every call. Whether the services passed in are shared
        // between adapters depends entirely on what each provider returns from get(). If any
        // provider throws, no adapter is built.
        return create(this.playerStoreProvider.get(), this.eventEmitterProvider.get(), this.sourceRegistryProvider.get(), this.playbackServiceProvider.get(), this.timeServiceProvider.get(), this.seekServiceProvider.get(), this.playlistServiceProvider.get(), this.subtitleServiceProvider.get(), this.qualityServiceProvider.get(), this.metadataServiceProvider.get(), this.adServiceProvider.get(), this.adPlaybackControllerProvider.get(), this.qualityControllerProvider.get(), this.sourceManagerProvider.get(), this.lowLatencyApiProvider.get(), this.bufferServiceProvider.get(), this.vrApiProvider.get(), this.trackSelectorProvider.get(), this.exoPlayerProvider.get());
    }
}
