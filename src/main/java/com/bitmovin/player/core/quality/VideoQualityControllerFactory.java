/*
 * Builds VideoQualityController instances from eight stored supplier fields. get() reads every
 * field at call time and passes the values by position to create, which hands them in the same
 * order to the constructor. Each get() therefore returns a new controller that has already
 * installed its video selector and applied bitrate limits. Several field names do not match the
 * types they supply, so a field's position, not its name, decides which argument it becomes.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.DeviceInformationProvider;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.track.BitmovinTrackSelector;

import je.s_2;

public final class VideoQualityControllerFactory implements im.b_2<VideoQualityController> {
    /**
     * Supplies the PlayerEventEmitter that is passed first, as eventEmitter.
     */
    private final fn.a_2<PlayerEventEmitter> playbackContextSupplier;
    /**
     * Supplies the DeviceInformationProvider whose bitrate limits the controller applies at
     * construction.
     */
    private final fn.a_2<DeviceInformationProvider> mediaFormatFilterSupplier;
    private final fn.a_2<SourceProvider> sourceProviderSupplier;
    /**
     * Supplies the ConfigService that create receives as sourceFeatures.
     */
    private final fn.a_2<ConfigService> sourceFeaturesSupplier;
    /**
     * Supplies the ExoPlayerWrapper that create receives as player.
     */
    private final fn.a_2<ExoPlayerWrapper> trackInfoSupplier;
    /**
     * Supplies the BitmovinTrackSelector in which the controller installs its video selector and
     * bitrate limits.
     */
    private final fn.a_2<BitmovinTrackSelector> eventEmitterSupplier;
    /**
     * Supplies the s_2.b_2 value that create receives as sessionFactory and the constructor
     * receives as renderersFactory.
     */
    private final fn.a_2<s_2.b_2> sessionFactorySupplier;
    private final fn.a_2<Handler> handlerSupplier;

    public VideoQualityControllerFactory(
        fn.a_2<PlayerEventEmitter> playbackContextSupplier,
        fn.a_2<DeviceInformationProvider> mediaFormatFilterSupplier,
        fn.a_2<SourceProvider> sourceProviderSupplier,
        fn.a_2<ConfigService> sourceFeaturesSupplier,
        fn.a_2<ExoPlayerWrapper> trackInfoSupplier,
        fn.a_2<BitmovinTrackSelector> eventEmitterSupplier,
        fn.a_2<s_2.b_2> sessionFactorySupplier,
        fn.a_2<Handler> handlerSupplier
    ) {
        this.playbackContextSupplier = playbackContextSupplier;
        this.mediaFormatFilterSupplier = mediaFormatFilterSupplier;
        this.sourceProviderSupplier = sourceProviderSupplier;
        this.sourceFeaturesSupplier = sourceFeaturesSupplier;
        this.trackInfoSupplier = trackInfoSupplier;
        this.eventEmitterSupplier = eventEmitterSupplier;
        this.sessionFactorySupplier = sessionFactorySupplier;
        this.handlerSupplier = handlerSupplier;
    }

    /**
     * Some names here differ from the constructor's: sourceFeatures becomes configService,
     * sessionFactory becomes renderersFactory, and mainHandler becomes mainThreadHandler.
     */
    public static VideoQualityController create(
        PlayerEventEmitter eventEmitter,
        DeviceInformationProvider deviceInformationProvider,
        SourceProvider sourceProvider,
        ConfigService sourceFeatures,
        ExoPlayerWrapper player,
        BitmovinTrackSelector trackSelector,
        s_2.b_2 sessionFactory,
        Handler mainHandler
    ) {
        return new VideoQualityController(
            eventEmitter,
            deviceInformationProvider,
            sourceProvider,
            sourceFeatures,
            player,
            trackSelector,
            sessionFactory,
            mainHandler
        );
    }

    public static VideoQualityControllerFactory createFactory(
        fn.a_2<PlayerEventEmitter> playbackContextSupplier,
        fn.a_2<DeviceInformationProvider> mediaFormatFilterSupplier,
        fn.a_2<SourceProvider> sourceProviderSupplier,
        fn.a_2<ConfigService> sourceFeaturesSupplier,
        fn.a_2<ExoPlayerWrapper> trackInfoSupplier,
        fn.a_2<BitmovinTrackSelector> eventEmitterSupplier,
        fn.a_2<s_2.b_2> sessionFactorySupplier,
        fn.a_2<Handler> handlerSupplier
    ) {
        return new VideoQualityControllerFactory(
            playbackContextSupplier,
            mediaFormatFilterSupplier,
            sourceProviderSupplier,
            sourceFeaturesSupplier,
            trackInfoSupplier,
            eventEmitterSupplier,
            sessionFactorySupplier,
            handlerSupplier
        );
    }

    @Override
    public VideoQualityController get() {
        // Each call builds a new controller. Because it attaches itself to the shared track
        // selector, a new instance must not be created while an older one is still attached.
        return create(
            playbackContextSupplier.get(),
            mediaFormatFilterSupplier.get(),
            sourceProviderSupplier.get(),
            sourceFeaturesSupplier.get(),
            trackInfoSupplier.get(),
            eventEmitterSupplier.get(),
            sessionFactorySupplier.get(),
            handlerSupplier.get()
        );
    }
}
