/*
 * Reports activity lifecycle steps to a StateRecorder, naming each activity by the
 * ComponentIdentity its resolver returns. Create, start and resume are recorded from the
 * pre-callbacks, which fire before the activity's own handlers. The pending state is flushed after
 * resume completes, on stop and on destroy. Android delivers the pre and post callbacks only from
 * Android 10 on, so on older versions nothing is recorded for create, start or resume.
 */
package lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import identity.ComponentIdentityResolver;

import lifecycle.LifecycleEvent;

import recorder.StateRecorder;

public final class ActivityStateLogger implements Application.ActivityLifecycleCallbacks {
    public final StateRecorder componentCallbacks;
    public final ComponentIdentityResolver componentIdentifier;

    public ActivityStateLogger(StateRecorder componentCallbacks, ComponentIdentityResolver componentIdentifier) {
        this.componentCallbacks = componentCallbacks;
        this.componentIdentifier = componentIdentifier;
    }

    /**
     * The plain created, started and resumed callbacks stay empty, because the pre-callbacks below
     * already record those events.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        componentCallbacks.flush(componentIdentifier.identify(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        componentCallbacks.flush(componentIdentifier.identify(activity));
    }


    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        componentCallbacks.record(componentIdentifier.identify(activity), LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        componentCallbacks.record(componentIdentifier.identify(activity), LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {

    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        componentCallbacks.record(componentIdentifier.identify(activity), LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        // This flush comes after resume, so it follows the three record calls made for the same
        // identity.
        final ComponentIdentity componentIdentity = componentIdentifier.identify(activity);
        componentCallbacks.flush(componentIdentity);
    }
}
