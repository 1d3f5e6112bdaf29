package telemetry;

/**
 * Holds the current provider in a volatile field.
 */
public final class ProviderHolder {
    // Looked up by name by AtomicReferenceFieldUpdater, so it must stay volatile and non-final
    public volatile Object a;

    public ProviderHolder() {
        TelemetryProvider telemetryProvider = DefaultTelemetryProvider.INSTANCE;
        // Starts at the default provider, so the field is non-null right after construction.
        a = telemetryProvider;
    }
}
