/*
 * Dagger factory supplying an AdContainerHolder read from one fixed AttendeeDetailsFragment
 * instance given at construction.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.ads2.AdContainerHolder;

import dagger.internal.Factory;

import java.util.Objects;

public final class ServiceProvider implements Factory<AdContainerHolder> {
    private final AttendeeDetailsFragment service;

    public ServiceProvider(AttendeeDetailsFragment attendeeDetailsFragment) {
        service = attendeeDetailsFragment;
    }

    public static ServiceProvider create(AttendeeDetailsFragment attendeeDetailsFragment) {
        return new ServiceProvider(attendeeDetailsFragment);
    }

    public static AdContainerHolder provideService(AttendeeDetailsFragment attendeeDetailsFragment) {
        // The holder is read on each get(), not cached at construction, so it follows the
        // fragment's current value; a null value raises NullPointerException with the @Provides
        // message.
        AdContainerHolder adContainerHolder = attendeeDetailsFragment.getAdContainerHolder();
        return Objects.requireNonNull(adContainerHolder,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdContainerHolder get() {
        return provideService(service);
    }
}
