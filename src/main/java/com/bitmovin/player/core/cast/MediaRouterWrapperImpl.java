/*
 * Thin delegate that puts the androidx MediaRouter behind the MediaRouterWrapper interface,
 * passing callback registration, removal and selected-route queries straight to the wrapped
 * router.
 */
package com.bitmovin.player.core.cast;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import kotlin.jvm.internal.Intrinsics;

final class MediaRouterWrapperImpl implements MediaRouterWrapper {
   private final MediaRouter router;

   public MediaRouterWrapperImpl(MediaRouter mediaRouter) {
      Intrinsics.checkNotNullParameter(mediaRouter, "mediaRouter");
      this.router = mediaRouter;
   }

   /**
    * Both arguments must be non-null; how registration behaves is left to MediaRouter itself.
    */
   @Override
   public void addCallback(MediaRouteSelector selector, MediaRouter.Callback callback) {
      Intrinsics.checkNotNullParameter(selector, "selector");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.router.addCallback(selector, callback);
   }

   /**
    * Null-checks the router's selected route, so a null from MediaRouter surfaces as an exception
    * here instead of reaching callers.
    */
   @Override
   public MediaRouter.RouteInfo getSelectedRoute() {
      MediaRouter.RouteInfo selectedRoute = this.router.getSelectedRoute();
      Intrinsics.checkNotNullExpressionValue(selectedRoute, "mediaRouter.selectedRoute");
      return selectedRoute;
   }

   @Override
   public void removeCallback(MediaRouter.Callback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.router.removeCallback(callback);
   }
}
