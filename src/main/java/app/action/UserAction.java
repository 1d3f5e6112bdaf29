/*
 * Manual user action that, when completed, closes itself and then reports its pending lifecycle
 * action once to the trigger's listener, stamped with the trigger clock's current time.
 */
package app.action;

import java.util.Objects;

import app.config.EventType2;
import app.config.ManualAction;

import app.trigger.ActionTrigger;

import lifecycle.LifecycleAction;

public final class UserAction extends ManualAction {
    public ActionTrigger trigger;
    public LifecycleAction<app.lifecycle.LifecycleEventType> pendingValue;

    public UserAction(String actionName, ActionHolder parent) {
        super(actionName, EventType2.ACTION_MANUAL, parent.prefs.tag, parent.prefs.timing, parent.prefs.options, false, parent.prefs);
    }

    @Override
    public final void complete(boolean wrapError) {
        if (closed) {
            return;
        }
        super.complete(false);
        ActionTrigger trig = trigger;
        LifecycleAction<app.lifecycle.LifecycleEventType> pv = pendingValue;
        // The trigger must be set before completion; a null one throws here after the superclass
        // completion has already run.
        Objects.requireNonNull(trig);
        // The compare-and-set on the enabled flag lets the end point be set and the listener
        // notified at most once per pending value.
        if (pv.getEnabledFlag().compareAndSet(false, true)) {
            pv.setEndPoint(trig.clock.now());
            trig.listener.onAction(pv);
        }
    }

    @Override
    public final StringBuilder createBuilder() {
        return new StringBuilder();
    }
}
