/*
 * Keeps the most recent current time reported by cast PlayerState events and serves it as a
 * PlaybackTimeSource, with time shift and maximum time shift fixed at zero. The constructor
 * subscribes a PlayerStateSubscriber bound to this tracker, which forwards each event through
 * notifyPlayerState to onPlayerState. dispose unsubscribes with a fresh PlayerStateUnsubscriber
 * bound to the same tracker and naming the same handler.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.event.PrivateCastEvent;

import vn.Intrinsics;
import vn.Reflection;

public final class CastTimeTracker implements PlaybackTimeSource {

    /**
     * Stays 0.0 until the first PlayerState event arrives; each later event overwrites it.
     */
    private double currentTime;
    private final CastMessagingService messagingService;

    public CastTimeTracker(CastMessagingService castMessagingService) {
        Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        this.messagingService = castMessagingService;
        castMessagingService.subscribe(Reflection.getOrCreateKotlinClass(PrivateCastEvent.PlayerState.class), new PlayerStateSubscriber(this));
    }

    // Lets the function reference classes reach the private handler.
    public static final void notifyPlayerState(CastTimeTracker tracker, PrivateCastEvent.PlayerState playerStateEvent) {
        tracker.onPlayerState(playerStateEvent);
    }

    private final void onPlayerState(PrivateCastEvent.PlayerState playerStateEvent) {
        this.currentTime = playerStateEvent.getPlayerState().getCurrentTime();
    }

    @Override
    public void dispose() {
        this.messagingService.unsubscribe(new PlayerStateUnsubscriber(this));
    }

    @Override
    public double getCurrentTime() {
        return this.currentTime;
    }

    @Override
    public double getMaxTimeShift() {
        return 0.0d;
    }

    @Override
    public double getTimeShift() {
        return 0.0d;
    }
}
