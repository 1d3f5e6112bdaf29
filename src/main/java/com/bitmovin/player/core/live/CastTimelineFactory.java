/*
 * Supplies CastTimeline instances to Dagger. get() pulls one value from each of the three
 * providers and passes them to createCastTimeline, so every call builds a new timeline, and each
 * new timeline registers its own cast subscription in its constructor.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.ConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CastTimelineFactory implements Factory<CastTimeline> {
    /**
     * Providers are resolved in get(), not when the factory is built.
     */
    private final Provider<CastMessagingService> castMessagingServiceProvider;
    private final Provider<EventEmitter3> eventEmitterProvider;
    private final Provider<ConfigService> configServiceProvider;

    public CastTimelineFactory(Provider<CastMessagingService> castMessagingServiceProvider,
                               Provider<EventEmitter3> eventEmitterProvider, Provider<ConfigService> configServiceProvider) {
        this.castMessagingServiceProvider = castMessagingServiceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.configServiceProvider = configServiceProvider;
    }

    /**
     * Static path that builds a timeline directly from resolved dependencies; get() delegates
     * here.
     */
    public static CastTimeline createCastTimeline(CastMessagingService castMessagingService, EventEmitter3 eventEmitter,
                                                  ConfigService configService) {
        return new CastTimeline(castMessagingService, eventEmitter, configService);
    }

    /**
     * Static creation hook that wraps the three providers in a new factory.
     */
    public static CastTimelineFactory createFactory(Provider<CastMessagingService> castMessagingServiceProvider,
                                                    Provider<EventEmitter3> eventEmitterProvider, Provider<ConfigService> configServiceProvider) {
        return new CastTimelineFactory(castMessagingServiceProvider, eventEmitterProvider,configServiceProvider);
    }

    @Override
    public CastTimeline get() {
        return createCastTimeline(castMessagingServiceProvider.get(), eventEmitterProvider.get(), configServiceProvider.get());
    }
}
