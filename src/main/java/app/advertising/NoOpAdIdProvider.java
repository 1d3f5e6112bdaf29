/*
 * Provides an advertising-id source that reports nothing: both lookups return null, so callers
 * must treat null as no identifier available.
 */
package app.advertising;

import com.ralrelix.internal.protocol.AdvertisingIdentifierInfo;

import java.util.Objects;

import adid.AdIdClient;

import logging.Logger;

/**
 * AdvertisingIdProvider that provides no advertising Id.
 */
public final class NoOpAdIdProvider implements AdvertisingIdProvider {
    public static final Logger logger;

    @Override
    public final AdIdClient.Info getAdvertisingId() {
        Objects.requireNonNull(logger);
        return null;
    }

    @Override
    public final AdvertisingIdentifierInfo getAdvertisingIdInfo() {
        Objects.requireNonNull(logger);
        return null;
    }

    static {
        // The logger is created once, when the class loads, before either lookup can run.
        logger = new Logger(NoOpAdIdProvider.class.getName());
    }
}
