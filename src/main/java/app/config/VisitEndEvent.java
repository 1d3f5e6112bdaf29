/*
 * Visit-end event that serializes itself as a query string carrying its type, thread, parent,
 * sequence number, start time and foreground flag.
 */
package app.config;

import android.support.v4.media.c_2;
import f5.Session;

public final class VisitEndEvent extends VisitEvent {

    public boolean foreground = true;

    public VisitEndEvent(Session session, int thId) {
        super("", 5, EventType2.VISIT_END, 0L, session, thId, true);
    }

    @Override
    public final StringBuilder toQueryString() {
        StringBuilder eventQuery = c_2.b("et=");

        // The s0 value sent is the sequence number plus 100, so sequence 3 goes out as s0=103.
        eventQuery.append(this.eventType.getProtocolId()).append("&it=")
                .append(Thread.currentThread().getId()).append("&pa=").append(parentId)
                .append("&s0=").append(sequenceNumber + 100)
                .append("&t0=").append(startTime).append("&fw=").append(foreground ? "1" : "0");

        return eventQuery;
    }

}
