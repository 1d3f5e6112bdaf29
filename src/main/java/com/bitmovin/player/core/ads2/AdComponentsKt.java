/*
 * Static helpers for building ad components: a ProgressiveAdLoader with no arguments, and an
 * AdManifestLoader wired from the player store, event emitter, ad config, time service, IMA ad
 * player, component factory and an optional view group.
 */
package com.bitmovin.player.core.ads2;

import android.content.Context;
import android.view.ViewGroup;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.factory.PlayerComponentFactory;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.state.PlayerStore;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class AdComponentsKt {
    /**
     * Returns a new ProgressiveAdLoader on every call and takes no dependencies.
     */
    public static final ProgressiveAdLoader createAdsDependencies() {
        return new ProgressiveAdLoader();
    }

    /**
     * Seven arguments are null-checked before construction, and the labels in those checks
     * ("store", "adPlayer", "dependencyCreator") are what an exception would name. The viewGroup
     * argument is not checked, so a null view group is passed through to AdManifestLoader.
     */
    public static final AdManifestLoader createAdBreakController(Context context, PlayerStore playerStore, EventEmitter3 eventEmitter, AdConfigHolder adConfigHolder, TimeService timeService, VideoAdPlayer videoAdPlayer, PlayerComponentFactory playerComponentFactory, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerStore, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(adConfigHolder, "adConfig");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(videoAdPlayer, "adPlayer");
        Intrinsics.checkNotNullParameter(playerComponentFactory, "dependencyCreator");
        return new AdManifestLoader(context, playerStore, eventEmitter, adConfigHolder, timeService, videoAdPlayer, playerComponentFactory, viewGroup);
    }
}
