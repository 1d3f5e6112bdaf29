/*
 * Stateless Dagger factory for SubscriptionFactory, shared as one instance through a nested holder
 * class.
 */
package com.bitmovin.player.core.provider;

import dagger.internal.Factory;

import java.util.Objects;

import subscription.SubscriptionFactory;

public final class SubscriptionFactoryProvider implements Factory<SubscriptionFactory> {

    public static final class SingletonHolder {
        /**
         * Created by the JVM when SingletonHolder is first initialised, so every createFactory
         * call returns this one object.
         */
        private static final SubscriptionFactoryProvider INSTANCE = new SubscriptionFactoryProvider();

        public static SubscriptionFactoryProvider getInstance() {
            return INSTANCE;
        }
    }

    public static SubscriptionFactoryProvider createFactory() {
        return SingletonHolder.getInstance();
    }

    public static SubscriptionFactory provideSubscriptionFactory() {
        SubscriptionFactory subscriptionFactory = SourceEventModule.Companion.createSubscriptionFactory();
        return (SubscriptionFactory) Objects.requireNonNull(subscriptionFactory, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SubscriptionFactory get() {
        // Each get() asks SourceEventModule for a new SubscriptionFactory, so the shared provider
        // still hands out distinct factories.
        return provideSubscriptionFactory();
    }
}
