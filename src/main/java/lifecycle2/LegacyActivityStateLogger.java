/*
 * Records the same events as ActivityStateLogger but uses only the basic lifecycle callbacks, so
 * it also works on Android versions without the pre and post callbacks. Each event is recorded
 * from the callback for that step, and the recorder is flushed at resume, stop and destroy.
 */
package lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import identity.ComponentIdentityResolver;

import lifecycle.LifecycleEvent;

import recorder.StateRecorder;

/**
 * Records activity lifecycle events using only the basic activity callbacks.
 */
@Deprecated
public final class LegacyActivityStateLogger implements Application.ActivityLifecycleCallbacks {
    public final StateRecorder componentCallbacks;
    public final ComponentIdentityResolver componentIdentifier;

    public LegacyActivityStateLogger(StateRecorder componentCallbacks, ComponentIdentityResolver componentIdentifier) {
        this.componentCallbacks = componentCallbacks;
        this.componentIdentifier = componentIdentifier;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        componentCallbacks.record(componentIdentifier.identify(activity), LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        componentCallbacks.record(componentIdentifier.identify(activity), LifecycleEvent.ON_START);
    }

    /**
     * Records resume and then flushes right away; the record comes first, so the flushed state
     * already holds the resume event.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        componentCallbacks.record(componentIdentifier.identify(activity), LifecycleEvent.ON_RESUME);
        componentCallbacks.flush(componentIdentifier.identify(activity));
    }

    /**
     * Pause and save-state events are not recorded.
     */
    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        componentCallbacks.flush(componentIdentifier.identify(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        componentCallbacks.flush(componentIdentifier.identify(activity));
    }
}
