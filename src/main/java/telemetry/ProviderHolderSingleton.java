/*
 * Creates the shared ProviderHolder once, at class initialization, so the holder starts out with
 * DefaultTelemetryProvider.INSTANCE.
 */
package telemetry;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds the shared {@link ProviderHolder}.
 */
public final class ProviderHolderSingleton {
    static {
        DefaultTelemetryProvider tprovider = DefaultTelemetryProvider.INSTANCE;
        holder = new ProviderHolder();
        AtomicReferenceFieldUpdater.newUpdater(ProviderHolder.class, Object.class, "a");
    }
    public static final ProviderHolderSingleton INSTANCE = new ProviderHolderSingleton();
    /**
     * Assigned in the static block above, which runs before INSTANCE is created.
     */
    public static final ProviderHolder holder;
}
