/*
 * Holds SEND_TIMESTAMP_KEY, computed once at class load by SequenceCounter.format.
 */
package app.telemetry;

import app.util.SequenceCounter;

public final class TimestampPayload {

    public static final String SEND_TIMESTAMP_KEY = SequenceCounter.format("\"dt.send_timestamp\":");

}
