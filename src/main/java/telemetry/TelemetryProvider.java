/*
 * Contract for the four telemetry sinks, with a companion that holds a ready no-op implementation.
 */
package telemetry;

import events.EventType2;
import app.messagecenter.StringSink;
import metrics.EventLogger;
import app.trace.MessageSink;

/**
 * Supplies the analytics, metrics, session and event sinks used for telemetry.
 */
public interface TelemetryProvider {

    final class TelemetryProviderCompanion {
        /**
         * An empty anonymous subclass, so every sink it returns is a shared no-op;
         * TelemetryResolverKt falls back to it.
         */
        public static final AbstractTelemetryProvider NOOP_PROVIDER = new AbstractTelemetryProvider() {};
        public static final TelemetryProviderCompanion INSTANCE = new TelemetryProviderCompanion();
    }

    EventType2 getEvents();

    StringSink getAnalytics();

    MessageSink getSession();

    TelemetryProviderCompanion Companion = TelemetryProviderCompanion.INSTANCE;

    EventLogger getMetrics();
}
