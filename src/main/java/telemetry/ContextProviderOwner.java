package telemetry;

/**
 * Interface for context-based providers that expose a TelemetryProvider.
 */
public interface ContextProviderOwner {
    /**
     * Returns the telemetry provider associated with this owner.
     *
     * @return TelemetryProvider instance
     */
    TelemetryProvider getProvider();
}
