/*
 * Adapts a CustomPlayerView to a one-argument player event callback: each PlayerEvent.Error is
 * passed to the view's onPlayerError, and Unit is returned as the function result.
 */
package app.streaming;

import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerErrorHandler implements Function1<PlayerEvent.Error, Unit> {
    public final CustomPlayerView customPlayerView;

    public PlayerErrorHandler(CustomPlayerView customPlayerView) {
        this.customPlayerView = customPlayerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PlayerEvent.Error value) {
        CustomPlayerView customPlayerView = this.customPlayerView;
        PlayerEvent.Error it = value;
        Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
        // A null event throws here, before the view is called.
        Intrinsics.checkNotNullParameter(it, "it");
        customPlayerView.onPlayerError(it);
        return Unit.INSTANCE;
    }
}
