/*
 * Describes a named action with a parent, a start point, an end point that can be set later, an
 * enabled flag and points recorded per constant of enum T.
 */
package lifecycle;

import app.action.e_2;
import app.action.f_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public interface LifecycleAction<T extends Enum<T>> {
    String getName();
    e_2 getParentAction();
    k5.a_2 getStartPoint();
    k5.a_2 getEndPoint();
    void setEndPoint(k5.a_2 point);
    void addLifecycleEvent(x5.b_2<T> event);
    AtomicBoolean getEnabledFlag();
    Map<T, k5.a_2> getLifecycleEvents();
    @Deprecated
    f_2 getLegacyConfig();
}
