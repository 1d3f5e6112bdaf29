/*
 * Shows the media-route chooser or controller dialog for cast routes. The host context is held
 * weakly and unwrapped to find an Activity, which must be a FragmentActivity to host the dialog
 * fragments. setRouteSelector keeps the router callback registered exactly while the selector is
 * non-empty. showDialog picks the chooser when the selected route is default, Bluetooth or outside
 * the selector, and the controller otherwise.
 */
package com.bitmovin.player.core.cast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.lang.ref.WeakReference;

import vn.k_2;

public final class CastRouteDialogManager {
    /**
     * Held weakly so the manager does not keep an activity alive; once it is collected,
     * getActivity yields null and showDialog throws.
     */
    private final WeakReference<Context> contextRef;
    private MediaRouteDialogFactory dialogFactory;
    private final MediaRouterWrapper mediaRouter;
    private final MediaRouteCallback routerCallback;
    private MediaRouteSelector routeSelector;

    public CastRouteDialogManager(Context context) {
        k_2.f(context, "context");
        this.contextRef = new WeakReference<>(context);
        this.mediaRouter = MediaRouterKt.getMediaRouter(context);
        // The callback holds this manager weakly, so registering it with the router does not pin
        // the manager.
        this.routerCallback = new MediaRouteCallback(this);
        // Starting empty means no router callback is registered until a non-empty selector is set.
        this.routeSelector = MediaRouteSelector.EMPTY;
        MediaRouteDialogFactory mediaRouteDialogFactory = MediaRouteDialogFactory.getDefault();
        k_2.e(mediaRouteDialogFactory, "getDefault()");
        this.dialogFactory = mediaRouteDialogFactory;
    }

    private final Activity getActivity() {
        Object context = this.contextRef.get();
        // Walks the wrapper chain, for example from a theme wrapper down to its Activity, and
        // stops at the first Activity; a chain ending in a non-Activity context gives null.
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    private final FragmentManager getFragmentManager() {
        Activity activity = getActivity();
        if (activity instanceof FragmentActivity) {
            return ((FragmentActivity) activity).getSupportFragmentManager();
        }
        return null;
    }

    public final void setRouteSelector(MediaRouteSelector selector) {
        k_2.f(selector, "selector");
        // Equal selectors are a no-op. Removing before adding keeps at most one registration of
        // this callback with the router.
        if (!k_2.a(this.routeSelector, selector)) {
            if (!this.routeSelector.isEmpty()) {
                this.mediaRouter.removeCallback(this.routerCallback);
            }
            if (!selector.isEmpty()) {
                this.mediaRouter.addCallback(selector, this.routerCallback);
            }
            this.routeSelector = selector;
        }
    }

    public final boolean showDialog() {
        Context context = this.contextRef.get();
        // A finishing activity cannot host a new dialog, so this fails at once and asks the caller
        // to update the context.
        if ((context instanceof Activity) && context != null && ((Activity) context).isFinishing()) {
            throw new IllegalStateException("Invalid Context! Ensure to call BitmovinCastManager.getInstance().updateContext(\u2026) before".toString());
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            MediaRouter.RouteInfo route = this.mediaRouter.getSelectedRoute();
            // The chooser is shown when nothing usable for casting is selected: a default or
            // Bluetooth route, or a route the selector does not match.
            if (route.isDefaultOrBluetooth() || !route.matchesSelector(this.routeSelector)) {
                // An existing fragment with this tag means a chooser is already up, so false is
                // returned and no second one is stacked.
                if (fragmentManager.findFragmentByTag("MediaRouteChooserDialogFragment") != null) {
                    return false;
                }
                MediaRouteChooserDialogFragment onCreateChooserDialogFragment = this.dialogFactory.onCreateChooserDialogFragment();
                k_2.e(onCreateChooserDialogFragment, "dialogFactory.onCreateChooserDialogFragment()");
                MediaRouteChooserDialogFragment dialogFragment = onCreateChooserDialogFragment;
                dialogFragment.setRouteSelector(this.routeSelector);
                dialogFragment.show(fragmentManager, "MediaRouteChooserDialogFragment");
            } else if (fragmentManager.findFragmentByTag("MediaRouteControllerDialogFragment") != null) {
                return false;
            } else {
                MediaRouteControllerDialogFragment onCreateControllerDialogFragment = this.dialogFactory.onCreateControllerDialogFragment();
                k_2.e(onCreateControllerDialogFragment, "dialogFactory.onCreateControllerDialogFragment()");
                MediaRouteControllerDialogFragment controllerDialogFragment = onCreateControllerDialogFragment;
                controllerDialogFragment.show(fragmentManager, "MediaRouteControllerDialogFragment");
            }
            // True only when a new dialog was shown.
            return true;
        }
        // Also reached when the context was collected or does not unwrap to an Activity.
        throw new IllegalStateException("The activity must be a subclass of FragmentActivity");
    }
}
