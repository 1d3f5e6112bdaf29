/*
 * Persists delayed place events through the given SharedPreferences, keyed by each event's id.
 */
package app.gimbal.delayedplace;

import android.content.SharedPreferences;

import com.ralrelix.internal.place.DelayPlaceEvent;

import app.gimbal.LocationDatabase;
import app.logging.Logger;

public class DelayPlaceEventStore extends LocationDatabase<DelayPlaceEvent> {

    public static final Logger LOG = new Logger(DelayPlaceEventStore.class.getName());

    public DelayPlaceEventStore(SharedPreferences properties) {
        super(properties, DelayPlaceEvent.class);
    }

    @Override
    public final Object getKey(DelayPlaceEvent model) {
        // This id is the same key the dispatch job passes to remove, so the two must agree.
        return model.getId();
    }

}
