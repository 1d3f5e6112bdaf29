/*
 * Starts a user action at a measurement point. It reuses the current AbstractPrefsCache action
 * unless there is none or it is nested too deeply; in those cases it creates a new action with a
 * fresh session. The chosen action is activated and its timing is marked with the monotonic clock
 * before it is returned.
 */
package app.action;

import app.config.AbstractPrefsCache;
import app.config.AgentConfig;
import app.config.AgentState;
import app.config.MonotonicClock;

import app.log.SequenceCounter;

import app.measure.MeasurementPoint;

import app.session.Session;

public final class ActionStarter {

    public static final String SUPPLIER_KEY = !AgentState.initialized ? "dtxUserActionSupplier" : "dtxUserActionSupplier";

    public static AbstractPrefsCache startUserAction(String name, MeasurementPoint point) {
        AbstractPrefsCache s = AbstractPrefsCache.current;
        // At depth 9 or more the current action is not reused. The warning is logged only when the
        // agent is initialized, but the fallback to a new action happens either way.
        if (s != null && s.depth >= 9) {
            if (AgentState.initialized) {
                SequenceCounter.log(SUPPLIER_KEY,
                        android.support.v4.media.c_2.b("Maximum depth of actions reached (10). Do not attach lifecycle action to user action '")
                        .append(s.name).append("'").toString());
            }
            s = null;
        }
        if (s == null) {
            s = AbstractPrefsCache.create(name, Session.create(false, point.timestamp), AgentConfig.instance.settings);
            // Stores how far the point lies from the new action's start time; a point at 1500 with
            // a start time of 1000 gives 500.
            s.startOffset = point.timestamp - s.timing.startTime;
            s.sequenceNumber = point.sequenceNumber;
        }
        s.activate();
        s.timing.mark(MonotonicClock.now());
        return s;
    }
}
