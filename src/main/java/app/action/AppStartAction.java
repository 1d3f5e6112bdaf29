/*
 * Manual action tied to app start. Completing it closes the action and finishes the app-start
 * callback with the callback timer's current time. Dropping it closes the action and, on the first
 * drop, unregisters the activity lifecycle callbacks.
 */
package app.action;

import app.config.AgentState;
import app.config.EventType2;
import app.config.ManualAction;

import app.log.SequenceCounter;

public final class AppStartAction extends ManualAction {
    public final appstart.ActionHolder callback;
    public final ActionHolder parent;

    public AppStartAction(String actionName, ActionHolder parent, appstart.ActionHolder callback) {
        // Tag, timing and options are taken from the parent's prefs, which is also passed as the
        // last argument.
        super(actionName, EventType2.ACTION_MANUAL, parent.prefs.tag, parent.prefs.timing, parent.prefs.options, false, parent.prefs);
        this.callback = callback;
        this.parent = parent;
    }

    @Override
    public final void complete(boolean wrapError) {
        // Returns at once when the action is already closed, so the callback is finished only on a
        // call that passes this check.
        if (closed) {
            return;
        }
        super.complete(false);
        callback.finish(callback.timer.now(), null);
    }

    /**
     * Unlike complete, this never calls the callback's finish.
     */
    public final void dropAppStart() {
        if (closed) {
            return;
        }
        super.complete(false);
        appstart.ActionHolder holder = callback;
        // Only the first drop unregisters the lifecycle callbacks.
        if (holder.dropped.compareAndSet(false, true)) {
            holder.application.unregisterActivityLifecycleCallbacks(holder.lifecycleCallbacks);
            if (AgentState.initialized) {
                SequenceCounter.log(appstart.ActionHolder.TAG, "AppStart action dropped");
            }
        }
    }

    @Override
    public final StringBuilder createBuilder() {
        return new StringBuilder();
    }
}
