/*
 * Builds RemoteVideoQualityController instances from three stored supplier fields. get() reads
 * them at call time and passes the values through the static create to the constructor, in the
 * order device, event emitter, source provider.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.source.SourceProvider;

public final class RemoteVideoQualityControllerFactory implements im.b_2<RemoteVideoQualityController> {
    private final fn.a_2<CastMessagingService> deviceSupplier;
    /**
     * Despite its name, this field supplies the PlayerEventEmitter that create receives as
     * eventEmitter.
     */
    private final fn.a_2<PlayerEventEmitter> playbackContextSupplier;
    private final fn.a_2<SourceProvider> sourceProviderSupplier;

    public RemoteVideoQualityControllerFactory(
        fn.a_2<CastMessagingService> deviceSupplier,
        fn.a_2<PlayerEventEmitter> playbackContextSupplier,
        fn.a_2<SourceProvider> sourceProviderSupplier
    ) {
        this.deviceSupplier = deviceSupplier;
        this.playbackContextSupplier = playbackContextSupplier;
        this.sourceProviderSupplier = sourceProviderSupplier;
    }

    public static RemoteVideoQualityController create(
        CastMessagingService device,
        PlayerEventEmitter eventEmitter,
        SourceProvider sourceProvider
    ) {
        return new RemoteVideoQualityController(device, eventEmitter, sourceProvider);
    }

    public static RemoteVideoQualityControllerFactory createFactory(
        fn.a_2<CastMessagingService> deviceSupplier,
        fn.a_2<PlayerEventEmitter> playbackContextSupplier,
        fn.a_2<SourceProvider> sourceProviderSupplier
    ) {
        return new RemoteVideoQualityControllerFactory(
            deviceSupplier,
            playbackContextSupplier,
            sourceProviderSupplier
        );
    }

    @Override
    public RemoteVideoQualityController get() {
        // Each call builds a new controller. Its constructor subscribes to cast events, so every
        // instance registers its own listeners, which are released only through its dispose.
        return create(
            deviceSupplier.get(),
            playbackContextSupplier.get(),
            sourceProviderSupplier.get()
        );
    }
}
