/*
 * Singleton provider that differs from the no-op provider only in its events sink, which is the
 * shared EventTypeRegistry; analytics, metrics and session use the same no-op constants.
 * ProviderHolder starts out holding this instance.
 */
package telemetry;

import events.EventType2;
import events.EventTypeRegistry;
import app.messagecenter.StringSink;
import app.messagecenter.StringSink.StringSinkConstants;
import app.messagecenter.StringSink.StringSinkConstants.NoOpStringSink;
import metrics.EventLogger;
import metrics.EventLogger.EventLoggerConstants;
import metrics.EventLogger.EventLoggerConstants.NoOpEventLogger;
import sinks.EventsSink;
import app.trace.MessageSink;
import app.trace.MessageSink.Holder;
import app.trace.MessageSink.Holder.NoOpMessageSink;

/**
 * Default provider: the shared event registry plus no-op analytics, metrics and session sinks.
 */
public final class DefaultTelemetryProvider implements TelemetryProvider {

    /**
     * The sinks are static, so any other instance created would return the same objects.
     */
    public static final DefaultTelemetryProvider INSTANCE = new DefaultTelemetryProvider();

    /**
     * Held as an EventsSink but returned from getEvents as an EventType2, so EventsSink must be a
     * subtype of EventType2.
     */
    public static final EventsSink eventsInstance = EventTypeRegistry.INSTANCE;

    public static final NoOpMessageSink sessionInstance = Holder.NOOP_LOGGER;

    public static final NoOpEventLogger metricsInstance = EventLoggerConstants.NOOP_EVENT_LOGGER;

    public static final NoOpStringSink analyticsInstance = StringSinkConstants.NOOP_STRING_SINK;

    @Override
    public final StringSink getAnalytics() {
        return analyticsInstance;
    }

    @Override
    public final EventLogger getMetrics() {
        return metricsInstance;
    }

    @Override
    public final MessageSink getSession() {
        return sessionInstance;
    }

    @Override
    public final EventType2 getEvents() {
        return eventsInstance;
    }
}
