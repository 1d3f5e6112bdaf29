/*
 * Builds the player's MediaRouterWrapper around the AndroidX MediaRouter obtained for the
 * application context.
 */
package com.bitmovin.player.core.cast;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

import vn.Intrinsics;

public final class MediaRouterKt {
    public static final MediaRouterWrapper createMediaRouterWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is used so the router lookup does not hold on to a shorter-lived
        // context such as an activity.
        MediaRouter mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(mediaRouter, "getInstance(context.applicationContext)");
        return new MediaRouterWrapperImpl(mediaRouter);
    }
}
