/*
 * Gives every subclass the same four shared no-op sinks for analytics, session, events and
 * metrics. The getters are final, so a subclass cannot swap in other sinks and can only add
 * members of its own. TelemetryProvider uses an empty anonymous subclass of this class as its
 * no-op provider.
 */
package telemetry;

import events.EventType2;
import events.EventType2.EventType2Constants;
import events.EventType2.EventType2Constants.NoOpEventType;
import app.messagecenter.StringSink;
import app.messagecenter.StringSink.StringSinkConstants;
import app.messagecenter.StringSink.StringSinkConstants.NoOpStringSink;
import metrics.EventLogger;
import metrics.EventLogger.EventLoggerConstants;
import metrics.EventLogger.EventLoggerConstants.NoOpEventLogger;
import app.trace.MessageSink;
import app.trace.MessageSink.Holder;
import app.trace.MessageSink.Holder.NoOpMessageSink;

/**
 * Base {@link TelemetryProvider} whose sinks are all no-op instances.
 */
public abstract class AbstractTelemetryProvider implements TelemetryProvider {

    /**
     * Each of these instance fields points at one shared constant, so every instance returns the
     * same sink objects.
     */
    public final NoOpStringSink analyticsProvider2 = StringSinkConstants.NOOP_STRING_SINK;
    public final NoOpMessageSink sessionProvider = Holder.NOOP_LOGGER;
    public final NoOpEventType eventProvider = EventType2Constants.NOOP_EVENT_TYPE;
    public final NoOpEventLogger metricsProvider = EventLoggerConstants.NOOP_EVENT_LOGGER;

    /**
     * Returns the no-op analytics sink.
     */
    @Override
    public final StringSink getAnalytics() {
        return analyticsProvider2;
    }

    /**
     * Returns the no-op metrics sink.
     */
    @Override
    public final EventLogger getMetrics() {
        return metricsProvider;
    }

    /**
     * Returns the no-op session sink.
     */
    @Override
    public final MessageSink getSession() {
        return sessionProvider;
    }

    /**
     * Returns the no-op event sink.
     */
    @Override
    public final EventType2 getEvents() {
        return eventProvider;
    }
}
