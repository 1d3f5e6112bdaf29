/*
 * Wraps each resumed activity's window callback in a DispatchingWindowCallback, so that touch
 * listeners supplied by the registry's hooks see the window's touch events. onActivityResumed
 * calls installCallback. installCallback keeps a set of activity identity hash codes so that an
 * activity instance is wrapped only once, however often it resumes. onActivityDestroyed removes
 * the code again. The other lifecycle callbacks do nothing. The callbacks fire only after the
 * installer is registered with the Application.
 */
package app.window;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;

import java.util.ArrayList;
import java.util.HashSet;

public final class ActivityCallbackInstaller implements Application.ActivityLifecycleCallbacks {
    public final HookRegistry registry;

    public ActivityCallbackInstaller(HookRegistry registry2) {
        this.registry = registry2;
    }

    // Wraps the activity's window callback once, so the hooks' listeners see its input events
    public final void installCallback(Activity activity) {
        // The identity hash is used instead of equals or hashCode, so an activity's own overrides
        // cannot affect whether it counts as already wrapped.
        int identityHashCode = System.identityHashCode(activity);
        if (!this.installedWindows.contains(Integer.valueOf(identityHashCode))) {
            HookRegistry hookRegistry = this.registry;
            Window window = activity.getWindow();
            Window.Callback callback = window.getCallback();
            // A window can report no callback, so a callback that does nothing is used; the
            // wrapper then always has a delegate to forward to.
            if (callback == null) {
                callback = new NoOpWindowCallback();
            }
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // Hooks that return a null listener add nothing to the list, but prepare still runs
            // for every hook, once per wrapped window.
            for (WindowHook windowHook : hookRegistry.hooks) {
                TouchListener touchListener = windowHook.createTouchListener();
                if (touchListener != null) {
                    arrayList.add(touchListener);
                }
                windowHook.prepare();
            }
            // The touch list goes first and the key list second, because DispatchingWindowCallback
            // reads touch listeners from first and key listeners from second.
            window.setCallback(new DispatchingWindowCallback(callback, new GeoFenceMatcher(arrayList, arrayList2)));
            // The code is recorded only after setCallback succeeds, so if a hook throws, the next
            // resume tries the wrap again.
            this.installedWindows.add(Integer.valueOf(identityHashCode));
        }
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
        // Removing the code lets a later activity that gets the same identity hash be wrapped as
        // well.
        this.installedWindows.remove(Integer.valueOf(System.identityHashCode(activity)));
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        installCallback(activity);
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }

    /**
     * Identity hash codes of activities whose windows are already wrapped; it is read and changed
     * only from lifecycle callbacks and installCallback.
     */
    public final HashSet<Integer> installedWindows = new HashSet<>();
}
