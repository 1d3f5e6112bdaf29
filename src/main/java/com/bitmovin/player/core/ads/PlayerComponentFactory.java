/*
 * Builds a DefaultPlayer from nineteen dependencies, each reached through its own Provider. The
 * static createFactory wraps the providers in a new factory. get() asks every provider for a value
 * in constructor order and passes the values to the static create, which calls the DefaultPlayer
 * constructor. Providers are asked again on each get(), so whether dependencies are shared between
 * players depends on the providers given.
 */
package com.bitmovin.player.core.ads;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads2.AdContainerHolder;
import com.bitmovin.player.core.analytics.AnalyticsHandler;
import com.bitmovin.player.core.cast.CastSessionListenerRegistration;
import com.bitmovin.player.core.cast.CastingService;
import com.bitmovin.player.core.cast.RemoteVolumeProcessor;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.latency.UnsupportedLowLatencyApi;
import com.bitmovin.player.core.licensing.LicenseHandler;
import com.bitmovin.player.core.media.MediaSourceHandler;
import com.bitmovin.player.core.playlist.PlaylistHandler;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.VolumeController;
import com.bitmovin.player.core.state.PlayerStore3;
import com.bitmovin.player.core.timesync.TimeSource;

import fn.Provider;

import im.Factory;

public final class PlayerComponentFactory implements Factory<DefaultPlayer> {

    /**
     * Supplies the PlayerConfig, the first DefaultPlayer constructor argument.
     */
    private final Provider<PlayerConfig> playerConfigProvider;

    /**
     * Supplies the Handler, second argument.
     */
    private final Provider<Handler> handlerProvider;

    /**
     * Despite its name, supplies the EventEmitter3, third argument.
     */
    private final Provider<EventEmitter3> networkProvider;

    /**
     * Supplies the PlayerStore3, fourth argument.
     */
    private final Provider<PlayerStore3> sourceProvider;

    /**
     * Supplies the ConfigService, fifth argument.
     */
    private final Provider<ConfigService> playbackProvider;

    /**
     * Supplies the MediaSourceHandler, sixth argument.
     */
    private final Provider<MediaSourceHandler> mediaSourceProvider;

    /**
     * Supplies the LicenseHandler, seventh argument.
     */
    private final Provider<LicenseHandler> streamProvider;

    /**
     * Supplies the BufferApi, eighth argument.
     */
    private final Provider<BufferApi> bufferApiProvider;

    /**
     * Supplies the ExoPlayerWrapper, ninth argument.
     */
    private final Provider<ExoPlayerWrapper> trackProvider;

    /**
     * Supplies the TimeSource, tenth argument.
     */
    private final Provider<TimeSource> adProvider;

    /**
     * Supplies the VolumeController, eleventh argument.
     */
    private final Provider<VolumeController> surfaceProvider;

    /**
     * Supplies the AnalyticsHandler, twelfth argument.
     */
    private final Provider<AnalyticsHandler> analyticsProvider;

    /**
     * Supplies the VrApi, thirteenth argument.
     */
    private final Provider<VrApi> vrApiProvider;

    /**
     * Supplies the PlaylistHandler, fourteenth argument.
     */
    private final Provider<PlaylistHandler> castProvider;

    /**
     * Supplies the UnsupportedLowLatencyApi, fifteenth argument.
     */
    private final Provider<UnsupportedLowLatencyApi> metadataProvider;

    /**
     * Supplies the AdContainerHolder, sixteenth argument.
     */
    private final Provider<AdContainerHolder> eventEmitterProvider;

    /**
     * Supplies the RemoteVolumeProcessor, seventeenth argument.
     */
    private final Provider<RemoteVolumeProcessor> adsTimelineProvider;

    /**
     * Supplies the CastingService, eighteenth argument.
     */
    private final Provider<CastingService> trackSelectorProvider;

    /**
     * Supplies the CastSessionListenerRegistration, nineteenth and last argument.
     */
    private final Provider<CastSessionListenerRegistration> thumbnailProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public PlayerComponentFactory(Provider<PlayerConfig> playerConfigProvider, Provider<Handler> handlerProvider, Provider<EventEmitter3> networkProvider, Provider<PlayerStore3> sourceProvider, Provider<ConfigService> playbackProvider, Provider<MediaSourceHandler> mediaSourceProvider, Provider<LicenseHandler> streamProvider, Provider<BufferApi> bufferApiProvider, Provider<ExoPlayerWrapper> trackProvider, Provider<TimeSource> adProvider, Provider<VolumeController> surfaceProvider, Provider<AnalyticsHandler> analyticsProvider, Provider<VrApi> vrApiProvider, Provider<PlaylistHandler> castProvider, Provider<UnsupportedLowLatencyApi> metadataProvider, Provider<AdContainerHolder> eventEmitterProvider, Provider<RemoteVolumeProcessor> adsTimelineProvider, Provider<CastingService> trackSelectorProvider, Provider<CastSessionListenerRegistration> thumbnailProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.handlerProvider = handlerProvider;
        this.networkProvider = networkProvider;
        this.sourceProvider = sourceProvider;
        this.playbackProvider = playbackProvider;
        this.mediaSourceProvider = mediaSourceProvider;
        this.streamProvider = streamProvider;
        this.bufferApiProvider = bufferApiProvider;
        this.trackProvider = trackProvider;
        this.adProvider = adProvider;
        this.surfaceProvider = surfaceProvider;
        this.analyticsProvider = analyticsProvider;
        this.vrApiProvider = vrApiProvider;
        this.castProvider = castProvider;
        this.metadataProvider = metadataProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.adsTimelineProvider = adsTimelineProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.thumbnailProvider = thumbnailProvider;
    }

    @Override
    public DefaultPlayer get() {
        // Providers are called left to right in this order, and each call of get() builds a new
        // DefaultPlayer.
        return create(
            this.playerConfigProvider.get(), 
            this.handlerProvider.get(), 
            this.networkProvider.get(), 
            this.sourceProvider.get(), 
            this.playbackProvider.get(), 
            this.mediaSourceProvider.get(), 
            this.streamProvider.get(), 
            this.bufferApiProvider.get(), 
            this.trackProvider.get(), 
            this.adProvider.get(), 
            this.surfaceProvider.get(), 
            this.analyticsProvider.get(), 
            this.vrApiProvider.get(), 
            this.castProvider.get(), 
            this.metadataProvider.get(), 
            this.eventEmitterProvider.get(), 
            this.adsTimelineProvider.get(), 
            this.trackSelectorProvider.get(), 
            this.thumbnailProvider.get()
        );
    }

    /**
     * Static entry point that does the same as the constructor, with the same parameter order.
     */
    public static PlayerComponentFactory createFactory(Provider<PlayerConfig> playerConfigProvider, Provider<Handler> handlerProvider, Provider<EventEmitter3> networkProvider, Provider<PlayerStore3> sourceProvider, Provider<ConfigService> playbackProvider, Provider<MediaSourceHandler> mediaSourceProvider, Provider<LicenseHandler> streamProvider, Provider<BufferApi> bufferApiProvider, Provider<ExoPlayerWrapper> trackProvider, Provider<TimeSource> adProvider, Provider<VolumeController> surfaceProvider, Provider<AnalyticsHandler> analyticsProvider, Provider<VrApi> vrApiProvider, Provider<PlaylistHandler> castProvider, Provider<UnsupportedLowLatencyApi> metadataProvider, Provider<AdContainerHolder> eventEmitterProvider, Provider<RemoteVolumeProcessor> adsTimelineProvider, Provider<CastingService> trackSelectorProvider, Provider<CastSessionListenerRegistration> thumbnailProvider) {
        return new PlayerComponentFactory(playerConfigProvider, handlerProvider, networkProvider, sourceProvider, playbackProvider, mediaSourceProvider, streamProvider, bufferApiProvider, trackProvider, adProvider, surfaceProvider, analyticsProvider, vrApiProvider, castProvider, metadataProvider, eventEmitterProvider, adsTimelineProvider, trackSelectorProvider, thumbnailProvider);
    }

    /**
     * Passes the arguments to DefaultPlayer unchanged and in the same order, with no checks of its
     * own.
     */
    public static DefaultPlayer create(PlayerConfig playerConfig, Handler handler, EventEmitter3 network, PlayerStore3 source, ConfigService playback, MediaSourceHandler mediaSource, LicenseHandler stream, BufferApi bufferApi, ExoPlayerWrapper track, TimeSource ad, VolumeController surface, AnalyticsHandler analytics, VrApi vrApi, PlaylistHandler cast, UnsupportedLowLatencyApi metadata, AdContainerHolder eventEmitter, RemoteVolumeProcessor adsTimeline, CastingService trackSelector, CastSessionListenerRegistration thumbnail) {
        return new DefaultPlayer(playerConfig, handler, network, source, playback, mediaSource, stream, bufferApi, track, ad, surface, analytics, vrApi, cast, metadata, eventEmitter, adsTimeline, trackSelector, thumbnail);
    }
}
