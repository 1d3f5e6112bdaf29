/*
 * A chain hook that, when the settings are enabled with level exactly 1.0, runs the
 * AttendeeListAdapter filter itself and returns false so later hooks are skipped; otherwise it
 * lets the chain continue. Its applyQuietHours turns the level into a rate for the Ringer held in
 * next.
 */
package app.location;

import core.SettingsHolder;
import geofence.ListenerHandle;
import geofence.ListenerHook;
import geofence.ResultItem;
import logging.Logger;
import request.RequestContext;
import settings.ServiceSettings;

import java.util.List;
import java.util.Objects;

public final class MotionThrottle implements ListenerHook {
    public static final Logger LOG = new Logger(MotionThrottle.class.getName());

    public final AttendeeListAdapter filter;
    public final SettingsHolder config;
    public ListenerHandle next;

    public MotionThrottle(SettingsHolder settings, AttendeeListAdapter filter) {
        this.config = settings;
        this.filter = filter;
    }

    @Override
    public final boolean accepts(RequestContext request, List<ResultItem> results) {
        ServiceSettings settings = (ServiceSettings) config;
        boolean qh_on = (settings.enabled && settings.level == 1.0F);
        if (qh_on) {
            Objects.requireNonNull(LOG);
            filter.accepts(request, results);
            return false;
        }

        return true;
    }

    @Override
    public final void applyQuietHours(RequestContext request) {
        float scale = ((ServiceSettings) config).level;
        Objects.requireNonNull(LOG);
        // below a level of 0.6 the rate rises, up to 100 at level 0
        if (scale < 0.6f) {
            // Example: level 0.3 gives 100^(1 - 0.5) = 10; next must be a Ringer or the cast
            // fails.
            double speed = Math.pow(100.0, 1.0 - scale / 0.6f);
            ((Ringer) next).adjustRate(speed);
        }
    }
}
