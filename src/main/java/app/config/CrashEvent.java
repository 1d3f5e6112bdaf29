package app.config;

import android.support.v4.media.c_2;
import f5.Session;
import m5.SequenceCounter;

/**
 * Represents a crash event.
 */
public final class CrashEvent extends BaseEvent {

    public boolean immediate;

    /**
     * Creates a crash event.
     *
     * @param name           The crash name.
     * @param reason         The crash reason.
     * @param stacktrace     The stack trace.
     * @param session        The session of the event.
     * @param threadId       The thread id from which the event in created.
     * @param sourceCategory the trigger of this event
     */
    public CrashEvent(final String name, final String reason, final String stacktrace, final Session session,
               final int threadId, final String sourceCategory) {
        // The event name is passed both as name and as the value after the type; 11 and the zero
        // start offset are fixed for every crash.
        super(name, 11, EventType2.CRASH, name, reason, stacktrace, 0L, session, threadId,
                sourceCategory);

        // Crashes are always reported as foreground and immediate, whatever the session state.
        this.inForeground = true;
        this.immediate = true;
    }

    @Override
    public final StringBuilder toQueryString() {
        final StringBuilder eventQuery = c_2.b("et=");
        eventQuery.append(this.eventType.getProtocolId())
                .append("&na=").append(SequenceCounter.encode(this.eventName))
                .append("&it=").append(Thread.currentThread().getId())
                .append("&pa=").append(0)
                .append("&s0=").append(this.sequenceNumber)
                .append("&t0=").append(this.startTime);

        // Reason and stack trace go through appendParam, while the name is appended directly after
        // encoding.
        appendParam(eventQuery, "&rs=", SequenceCounter.encode(this.reason));
        appendParam(eventQuery, "&st=", SequenceCounter.encode(this.stacktrace));
        eventQuery.append("&tt=").append(this.typeTag);

        // Boolean flags are sent as "1" or "0".
        eventQuery.append("&im=").append(this.immediate ? "1" : "0");
        eventQuery.append("&fw=").append(this.inForeground ? "1" : "0");

        return eventQuery;
    }
}
