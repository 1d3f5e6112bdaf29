/*
 * Router callback that holds its CastRouteDialogManager only weakly and does no work of its own.
 * Every provider or route event is used as a chance to check that reference and remove this
 * callback from the router once the manager has been collected. Because of this, a registration
 * made by setRouteSelector does not outlive the manager for long after it is collected.
 */
package com.bitmovin.player.core.cast;

import androidx.mediarouter.media.MediaRouter;

import java.lang.ref.WeakReference;

import vn.k_2;

final class MediaRouteCallback extends MediaRouter.Callback {
    private final WeakReference<CastRouteDialogManager> routerRef;

    public MediaRouteCallback(CastRouteDialogManager handler) {
        k_2.f(handler, "handler");
        this.routerRef = new WeakReference<>(handler);
    }

    /**
     * Returns early while WeakReferenceUtil reports the manager reference as still held; otherwise
     * this callback unregisters itself from the router that delivered the event.
     */
    private final void removeCallbackIfUnused(MediaRouter router) {
        if (WeakReferenceUtil.hasReferent(this.routerRef)) {
            return;
        }
        router.removeCallback(this);
    }

    @Override // androidx.mediarouter.media.MediaRouter.Callback
    public void onProviderAdded(MediaRouter router, MediaRouter.ProviderInfo provider) {
        k_2.f(router, "router");
        k_2.f(provider, "provider");
        removeCallbackIfUnused(router);
    }

    @Override // androidx.mediarouter.media.MediaRouter.Callback
    public void onProviderChanged(MediaRouter router, MediaRouter.ProviderInfo provider) {
        k_2.f(router, "router");
        k_2.f(provider, "provider");
        removeCallbackIfUnused(router);
    }

    @Override // androidx.mediarouter.media.MediaRouter.Callback
    public void onProviderRemoved(MediaRouter router, MediaRouter.ProviderInfo provider) {
        k_2.f(router, "router");
        k_2.f(provider, "provider");
        removeCallbackIfUnused(router);
    }

    @Override // androidx.mediarouter.media.MediaRouter.Callback
    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
        k_2.f(router, "router");
        k_2.f(info, "info");
        removeCallbackIfUnused(router);
    }

    @Override // androidx.mediarouter.media.MediaRouter.Callback
    public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
        k_2.f(router, "router");
        k_2.f(info, "info");
        removeCallbackIfUnused(router);
    }

    @Override // androidx.mediarouter.media.MediaRouter.Callback
    public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
        k_2.f(router, "router");
        k_2.f(info, "info");
        removeCallbackIfUnused(router);
    }
}
