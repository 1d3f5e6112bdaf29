/*
 * Holds one action's name, parent, start point and legacy config, copied from a Builder. It also
 * holds state that changes after construction: the end point, an enabled flag and points recorded
 * per enum constant. addLifecycleEvent fills the map, and the getters hand out the live map and
 * flag.
 */
package lifecycle;

import app.action.e_2;
import app.action.f_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleActionImpl<T extends Enum<T>> implements LifecycleAction<T> {

    /**
     * A plain holder with public fields and no build method; any field left unset reaches the
     * action as null.
     */
    public static final class Builder {
        public String name;
        public k5.a_2 startPoint;
        public e_2 parentAction;
        @Deprecated
        public f_2 legacyConfig;
    }

    public final String name;
    public final k5.a_2 startPoint;
    public final e_2 parentAction;
    @Deprecated
    public final f_2 legacyConfig;
    public final HashMap<T, k5.a_2> lifecycleEvents = new HashMap<>();
    public k5.a_2 endPoint;
    /**
     * Starts false. getEnabledFlag returns this same AtomicBoolean, so a change made through it is
     * seen by this action.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(false);

    public LifecycleActionImpl(final Builder builder) {
        this.name = builder.name;
        this.startPoint = builder.startPoint;
        this.parentAction = builder.parentAction;
        this.legacyConfig = builder.legacyConfig;
    }

    @Override
    public void addLifecycleEvent(final x5.b_2<T> event) {
        // Keys the new point by event.a and builds it from event.b and event.c. A second event
        // with the same key replaces the first.
        lifecycleEvents.put(event.a, new k5.a_2(event.b, event
            .c));
    }

    @Override
    public String toString() {
        return "LifecycleActionImpl{" +
            "name='" + name + '\'' +
            ", startPoint=" + startPoint +
            ", endPoint=" + endPoint +
            ", parentAction=" + parentAction +
            ", lifecycleEvents=" + lifecycleEvents +
            '}';
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public e_2 getParentAction() {
        return parentAction;
    }

    @Override
    public k5.a_2 getStartPoint() {
        return startPoint;
    }

    @Override
    public k5.a_2 getEndPoint() {
        return endPoint;
    }

    @Override
    public void setEndPoint(final k5.a_2 endPoint) {
        this.endPoint = endPoint;
    }

    @Override
    public AtomicBoolean getEnabledFlag() {
        return enabled;
    }

    @Override
    public Map<T, k5.a_2> getLifecycleEvents() {
        // Returns the map itself, not a copy, so a caller's changes alter this action's events.
        return lifecycleEvents;
    }

    @Override
    public f_2 getLegacyConfig() {
        return legacyConfig;
    }
}
