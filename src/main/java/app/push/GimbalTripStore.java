/*
 * Keeps the active trip, the active visit and a queue of Fix entries in a BaseCache under three
 * fixed keys. Every method reads the shared storage field and casts it to BaseCache.
 */
package app.push;

import com.ralrelix.location.established.ActiveTrip;
import com.ralrelix.location.established.ActiveVisit;
import com.ralrelix.location.established.Fix;

import java.io.IOException;
import java.util.List;

import app.gimbal.BaseCache;

public final class GimbalTripStore {
    /**
     * The field is public and typed as Object, so if it is replaced with anything other than a
     * BaseCache, the next call throws ClassCastException.
     */
    public Object storage;

    public GimbalTripStore(BaseCache baseCache) {
        this.storage = baseCache;
    }

    public final ActiveTrip getActiveTrip() {
        return ((BaseCache) this.storage).get("ACTIVE_TRIP", ActiveTrip.class);
    }

    public final ActiveVisit getActiveVisit() {
        return ((BaseCache) this.storage).get("ACTIVE_VISIT", ActiveVisit.class);
    }

    public final void setActiveTrip(ActiveTrip trip) throws IOException {
        ((BaseCache) this.storage).put("ACTIVE_TRIP", trip);
    }

    public final void setActiveVisit(ActiveVisit visit) throws IOException {
        ((BaseCache) this.storage).put("ACTIVE_VISIT", visit);
    }

    /**
     * The list is copied into an array before it is stored, so an empty list stores a zero-length
     * array and a null list throws at size().
     */
    public final void setQueue(List<Fix> queue) throws IOException {
        Fix[] queueObj = new Fix[queue.size()];
        for (int i = 0; i < queue.size(); i++) {
            queueObj[i] = queue.get(i);
        }
        ((BaseCache) this.storage).put("QUEUE", queueObj);
    }
}
