/*
 * Visit event built from a mutable argument holder. The constructor copies the holder's values
 * into VisitEvent fields and into its own final fields, then marks the event finished.
 * buildQueryString later renders those values as an ampersand-separated list of key=value pairs.
 * The holder lets a caller fill in fields one at a time before a single construction.
 */
package app.tracking;

import app.config.EventType2;
import app.config.VisitEvent;
import app.session.Session;
import app.text.StringBuilderUtils;
import app.util.SequenceCounter;

public final class ScreenViewRequest extends VisitEvent {
    public final long endTime;
    public final boolean foreground;
    public final int networkType;
    public final String screenName;
    public final long startTime;

    /**
     * Plain mutable holder that the constructor reads once. Its primitive values are copied, so
     * changing them afterwards does not affect a request that is already built.
     */
    public static final class ScreenViewRequestArgs {
        public String screenName;
        public int sequence;
        public long startTime;
        public long endTime;
        public int networkType;
        public int clientId;
        public Session timing;
        public boolean foreground;
    }

    public ScreenViewRequest(ScreenViewRequestArgs screenViewRequestArgs) {
        // The raw, untruncated name goes to the superclass, while the truncated form is kept in
        // this class's screenName.
        super(screenViewRequestArgs.screenName, 16, screenViewRequestArgs.timing, screenViewRequestArgs.clientId, screenViewRequestArgs.foreground);
        this.eventStartTime = screenViewRequestArgs.startTime;
        this.eventType = EventType2.RAGE_TAP;
        this.sequenceNumber = screenViewRequestArgs.sequence;
        // Passed through SequenceCounter.truncate with a limit of 250 before it is stored.
        this.screenName = SequenceCounter.truncate(screenViewRequestArgs.screenName, 250);
        this.startTime = screenViewRequestArgs.startTime;
        this.endTime = screenViewRequestArgs.endTime;
        this.networkType = screenViewRequestArgs.networkType;
        this.finished = true;
        this.foreground = screenViewRequestArgs.foreground;
    }

    @Override
    public final StringBuilder buildQueryString() {
        StringBuilder buildQueryString = android.support.v4.media.c_2.b("et=");
        buildQueryString.append(this.eventType.getProtocolId());
        // The na pair appears only when screenName is non-null, and its encoded value is taken
        // from eventName.
        if (this.screenName != null) {
            StringBuilderUtils.appendAll(buildQueryString, "&", "na", "=");
            buildQueryString.append(SequenceCounter.encode(this.eventName));
        }
        // Keys follow in a fixed order: s0, t0, t1, nt, fw. For example, sequence 3, start 500,
        // end 300, network type 2 and foreground true produce &s0=3&t0=500&t1=300&nt=2&fw=1.
        StringBuilderUtils.appendAll(buildQueryString, "&", "s0", "=");
        buildQueryString.append(this.sequenceNumber);
        buildQueryString.append("&");
        buildQueryString.append("t0");
        buildQueryString.append("=");
        buildQueryString.append(this.startTime);
        buildQueryString.append("&");
        buildQueryString.append("t1");
        buildQueryString.append("=");
        buildQueryString.append(this.endTime);
        buildQueryString.append("&");
        buildQueryString.append("nt");
        buildQueryString.append("=");
        buildQueryString.append(this.networkType);
        buildQueryString.append("&");
        buildQueryString.append("fw");
        buildQueryString.append("=");
        buildQueryString.append(this.foreground ? "1" : "0");
        return buildQueryString;
    }
}
