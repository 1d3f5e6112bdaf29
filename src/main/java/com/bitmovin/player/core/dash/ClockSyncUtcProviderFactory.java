/*
 * Dagger factory that builds ClockSyncUtcProvider instances, resolving the TimeSource from its
 * Provider on each get() call, so every call returns a new provider object.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.timesync.TimeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockSyncUtcProviderFactory implements Factory<ClockSyncUtcProvider> {
    private final Provider<TimeSource> clockSyncServiceProvider;

    public ClockSyncUtcProviderFactory(Provider<TimeSource> clockSyncServiceProvider) {
        this.clockSyncServiceProvider = clockSyncServiceProvider;
    }

    public static ClockSyncUtcProvider newInstance(TimeSource timeSource) {
        return new ClockSyncUtcProvider(timeSource);
    }

    public static ClockSyncUtcProviderFactory create(Provider<TimeSource> clockSyncServiceProvider) {
        return new ClockSyncUtcProviderFactory(clockSyncServiceProvider);
    }

    @Override
    public ClockSyncUtcProvider get() {
        // The TimeSource is fetched at get() time, not at construction, so the Provider decides
        // whether instances share one TimeSource.
        return newInstance(this.clockSyncServiceProvider.get());
    }
}
