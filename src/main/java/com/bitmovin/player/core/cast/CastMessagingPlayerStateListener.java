/*
 * Keeps the player store's remote duration in step with the Cast receiver. On construction it
 * subscribes to PlayerState messages from the messaging service, and each message dispatches a
 * SetRemoteDuration action for the current source. The subscription lasts until dispose() removes
 * the same function object.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.SourceAction;
import com.bitmovin.player.event.PrivateCastEvent;

import un.Function1;
import vn.Intrinsics;
import vn.Reflection;
import gn.Unit;

public final class CastMessagingPlayerStateListener implements Disposable {
    private final PlayerStore store;

    private final CastMessagingService castMessagingService;

    /**
     * Kept as a field because removeListener in dispose needs the exact instance that was added.
     */
    private final Function1<PrivateCastEvent.PlayerState, Unit> playerStateListener;

    public CastMessagingPlayerStateListener(PlayerStore playerStore, CastMessagingService castMessagingService) {
        Intrinsics.checkNotNullParameter(playerStore, "store");
        Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        this.store = playerStore;
        this.castMessagingService = castMessagingService;
        Function1<PrivateCastEvent.PlayerState, Unit> playerStateListener = new Function1<PrivateCastEvent.PlayerState, Unit>() {

            public final void onPlayerState(PrivateCastEvent.PlayerState playerState) {
                Intrinsics.checkNotNullParameter(playerState, "it");
                // The source id is read from the store's live data when the message arrives, so it
                // is null if no source id is set then. The duration is passed on exactly as the
                // receiver reported it.
                store.dispatch(new SourceAction.SetRemoteDuration((String) store.getPlaybackState().getSourceIdLiveData().getValue(), playerState.getPlayerState().getDuration()));
            }

            @Override // un.Function1
            public Unit invoke(PrivateCastEvent.PlayerState playerState) {
                onPlayerState(playerState);
                return Unit.INSTANCE;
            }
        };
        this.playerStateListener = playerStateListener;
        // Subscribing is the last step, after the field is assigned, so dispose always has the
        // instance to remove.
        castMessagingService.addListener(Reflection.getOrCreateKotlinClass(PrivateCastEvent.PlayerState.class), playerStateListener);
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        this.castMessagingService.removeListener(this.playerStateListener);
    }
}
