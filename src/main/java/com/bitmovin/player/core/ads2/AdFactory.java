/*
 * Wires up two ad playback paths and returns the player object for each. createAdController builds
 * one AdEventSender and shares it between an ImaAdPlayer and the AdPlayerController that wraps it.
 * It then registers that controller as the ImaAdPlayer's callback and as a callback on the player
 * wrapper. createAdManager builds an AdPlaybackTracker, registers it on the wrapper and passes the
 * same tracker into a new ProgressiveAdPlayer. Neither method keeps any state.
 */
package com.bitmovin.player.core.ads2;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.PlayerWrapper;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.state.PlayerStore;

import vn.Intrinsics;

public final class AdFactory {
    public static final ImaAdPlayer createAdController(PlayerWrapper playerWrapper, PlayerStore store, ScopeProvider scopeProvider, EventEmitter3 eventEmitter, PlayerConfig playerConfig, AdConfigHolder internalAdConfig, TimeService timeService, PlaybackService playbackService, ScheduledAdItemFactory scheduledAdItemManager) {
        Intrinsics.f(playerWrapper, "videoAdPlayer");
        Intrinsics.f(store, "store");
        Intrinsics.f(scopeProvider, "scopeProvider");
        Intrinsics.f(eventEmitter, "eventEmitter");
        Intrinsics.f(playerConfig, "playerConfig");
        Intrinsics.f(internalAdConfig, "internalAdConfig");
        Intrinsics.f(timeService, "timeService");
        Intrinsics.f(playbackService, "playbackService");
        Intrinsics.f(scheduledAdItemManager, "scheduledAdItemManager");
        // One sender instance goes to both the player and the controller, so both use a single
        // sender built from this emitter and time service.
        AdEventSender adEventSender = new AdEventSender(eventEmitter, timeService);
        ImaAdPlayer imaAdPlayer = new ImaAdPlayer(playerWrapper, store, scopeProvider, eventEmitter, playerConfig, internalAdConfig, timeService, playbackService, adEventSender, scheduledAdItemManager);
        // The controller takes the finished ImaAdPlayer, so it can only be built after it; the two
        // registrations that follow close the loop. The controller is not returned, so those
        // registrations are what keep it reachable.
        AdPlayerController adPlayerController = new AdPlayerController(imaAdPlayer, playerWrapper, adEventSender);
        imaAdPlayer.setCallback(adPlayerController);
        playerWrapper.addVideoAdPlayerCallback(adPlayerController);
        return imaAdPlayer;
    }

    public static final ProgressiveAdPlayer createAdManager(PlayerWrapper videoAdPlayer, PlayerStore store, ScopeProvider scopeProvider, EventEmitter3 eventEmitter, TimeService timeService, PlaybackService playbackService, ScheduledAdItemFactory scheduledAdItemManager, Handler mainHandler) {
        Intrinsics.f(videoAdPlayer, "videoAdPlayer");
        Intrinsics.f(store, "store");
        Intrinsics.f(scopeProvider, "scopeProvider");
        Intrinsics.f(eventEmitter, "eventEmitter");
        Intrinsics.f(timeService, "timeService");
        Intrinsics.f(playbackService, "playbackService");
        Intrinsics.f(scheduledAdItemManager, "scheduledAdItemManager");
        Intrinsics.f(mainHandler, "mainHandler");
        AdPlaybackTracker adPlaybackTracker = new AdPlaybackTracker(videoAdPlayer, eventEmitter, timeService);
        // The tracker is registered on the wrapper before the player is built, and the same
        // instance is handed to ProgressiveAdPlayer, so the wrapper's callbacks and the player
        // share one tracker.
        videoAdPlayer.addVideoAdPlayerCallback(adPlaybackTracker);
        return new ProgressiveAdPlayer(videoAdPlayer, mainHandler, store, scopeProvider, timeService, playbackService, adPlaybackTracker, eventEmitter, scheduledAdItemManager);
    }
}
