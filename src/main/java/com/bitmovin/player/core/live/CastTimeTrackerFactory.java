/*
 * Builds CastTimeTracker instances from a CastMessagingService, either through get() on the stored
 * provider or directly through the static create.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.cast.CastMessagingService;

import fn.Provider;
import im.Factory;

public final class CastTimeTrackerFactory implements Factory<CastTimeTracker> {
    private final Provider<CastMessagingService> messagingServiceProvider;

    public CastTimeTrackerFactory(Provider<CastMessagingService> messagingServiceProvider) {
        this.messagingServiceProvider = messagingServiceProvider;
    }

    @Override
    public CastTimeTracker get() {
        // Each call pulls the service again and builds a new tracker, which subscribes itself when
        // it is constructed.
        return create(this.messagingServiceProvider.get());
    }

    public static CastTimeTrackerFactory of(Provider<CastMessagingService> messagingServiceProvider) {
        return new CastTimeTrackerFactory(messagingServiceProvider);
    }

    public static CastTimeTracker create(CastMessagingService messagingService) {
        return new CastTimeTracker(messagingService);
    }
}
